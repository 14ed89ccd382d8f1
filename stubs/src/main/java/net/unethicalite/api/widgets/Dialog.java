// Stand-in for the game client host: the chat dialog. Continuing it, or choosing one of its
// options, closes it.
package net.unethicalite.api.widgets;

import java.util.Collections;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Dialog {
    private static Client client() {
        return Static.getClient();
    }

    public static boolean isOpen() {
        return client().dialogOpen;
    }

    public static String getText() {
        return isOpen() ? client().dialogText : null;
    }

    public static boolean canContinue() {
        return isOpen() && client().dialogContinue;
    }

    public static boolean canContinueNPC() {
        return isOpen() && client().dialogContinueNpc;
    }

    public static boolean canLevelUpContinue() {
        return isOpen() && client().levelUpDialog;
    }

    public static boolean isEnterInputOpen() {
        return client().enterInputOpen;
    }

    public static List<Widget> getOptions() {
        return isOpen() ? client().dialogOptions : Collections.emptyList();
    }

    public static boolean isViewingOptions() {
        return !getOptions().isEmpty();
    }

    /**
     * Closes the dialog at once in this stub, while the real client only presses space and the
     * game closes it later.
     */
    public static void continueSpace() {
        client().log("continue dialog");
        close();
    }

    /**
     * Choosing a matching option also closes the dialog immediately here, not after the game
     * replies.
     */
    public static boolean chooseOption(String... options) {
        for (Widget option : getOptions()) {
            for (String wanted : options) {
                if (wanted != null && !wanted.isEmpty() && option.getText().contains(wanted)) {
                    client().log("choose option " + option.getText());
                    close();
                    return true;
                }
            }
        }
        return false;
    }

    public static void close() {
        Client client = client();
        client.dialogOpen = false;
        client.dialogContinue = false;
        client.dialogContinueNpc = false;
        client.levelUpDialog = false;
        client.enterInputOpen = false;
        client.dialogOptions.clear();
    }
}
