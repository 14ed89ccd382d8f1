/*
 * Drives in-game NPC conversations through the client API: it opens a dialog by interacting with
 * the first NPC that matches a name, then either picks one of the given options or continues. A
 * static initialiser fills three things in order: an integer table, then a string table indexed by
 * entries of that integer table, then the widget group list. Every method reads these tables, so
 * that order must hold. talkToNpc and handleNpcDialog do one step per call and expect to be called
 * repeatedly, while advanceDialog loops until the conversation ends or no given option matches.
 */
package account.builder.shamans.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogHelper {
    private static final int npcWidgetId;
    private static final int dialogWidgetId;
    private static final int continueWidgetId;
    private static final int nameWidgetId;
    private static final int optionWidgetId;
    private static final int[] widgetIds;
    /**
     * Sized constants[16] (8). Slots 0, 1, 3, 4 and 6 hold NPC interaction actions, and slots 2, 5
     * and 7 hold status texts for talkToNpc, handleNpcDialog and advanceDialog. A slot is null if
     * its decryptDes call failed.
     */
    private static String[] strings;
    /**
     * Stays null until initConstants runs, and initStrings indexes through it, so the initialiser
     * must call initConstants first.
     */
    private static int[] constants = null;

    private static void initStrings() {
        strings = new String[constants[16]];
        strings[constants[3]] = decryptDes("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[7]] = xorDecode("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[4]] = xorDecode("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[10]] = xorDecode("", "");
    }

    /**
     * Checks the groups in widgetIds order and stops at the first whose first widget exists and is
     * visible, printing that group id. The returns read true (constants[2] is 1) or false
     * (constants[3] is 0).
     */
    public static boolean isDialogWidgetVisible() {
        for (int i = constants[3]; isLess(i, widgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if(isZero(widgets.isEmpty() ? 1 : 0) && isNonZero(widgets.get(constants[3]).isVisible() ? 1 : 0)) {
                System.out.println(widgetIds[i] + "");
                return constants[2] != 0;
            }
        }
        return constants[3] != 0;
    }

    /**
     * With no dialog open, it interacts with the first matching NPC using strings[6] and waits up
     * to constants[5] (3000) for a dialog. If no NPC matches and nothing is open, the loop below
     * never runs.
     */
    public static void advanceDialog(String npcName, String[] options) {
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(strings[constants[9]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }

        // keep going until no dialog is open or pending, or none of the given options is shown
        while (!(isZero(Dialog.isOpen() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0) &&
             isZero(Dialog.canContinueNPC() ? 1 : 0) && !isNonZero(Dialog.isViewingOptions() ? 1 : 0))) {
            try {
                AccBuilderShamans.status = strings[constants[10]];

                if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                // An option is tried only when no continue prompt is pending. A false result from
                // chooseOption means none of the options is on screen, which is the loop's only
                // exit other than the dialog closing.
                if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                    if (isZero(Dialog.chooseOption(options) ? 1 : 0)) {
                        break;
                    }
                }
                if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }
                // A normal step waits this tick plus the one after the try, so two ticks. A step
                // that throws waits only one tick.
                Time.sleepTicks(constants[2]);
            } catch (Exception e) {
                // ignore and retry after the next tick
            }
            Time.sleepTicks(constants[2]);
        }
    }

    public static void handleNpcDialog(String npcName, String[] answer, boolean forceChoice) {
        // Interacts with strings[3] only while varp constants[0] is below constants[1] and no
        // continue or option screen is shown. For example, a value of 500 interacts and sleeps
        // five ticks, while a value of 1000 skips straight to the open-dialog check.
        if (isLess(GameActions.getVarpValue(constants[0]), constants[1])
            && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(strings[constants[7]]);
                Time.sleepTicks(constants[4]);
            }
        }

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                // An unreachable NPC makes it walk toward the NPC for one tick and then test
                // again. If the NPC is still unreachable, this call makes no interaction and the
                // next call retries.
                if (isZero(Reachable.isInteractable(npcs.get(constants[3])) ? 1 : 0)) {
                    Movement.walkTo(npcs.get(constants[3]).getWorldLocation());
                    Time.sleepTicks(constants[2]);
                }
                if (isNonZero(Reachable.isInteractable(npcs.get(constants[3])) ? 1 : 0)) {
                    npcs.get(constants[3]).interact(strings[constants[8]]);
                    Time.sleepUntil(Dialog::isOpen, constants[5]);
                }
            }
        }

        // Any one of the four states counts as being in a dialog, so a pending continue is handled
        // even when isOpen reports false.
        if (!isZero(Dialog.isOpen() ? 1 : 0) || !isZero(Dialog.canContinue() ? 1 : 0)
            || !isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[4]];

            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            // The chooseOption result is ignored here. Options that don't match leave the dialog
            // unchanged for the next call, unlike advanceDialog, which stops.
            if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(answer);
            }
            // This is re-checked after choosing, so an option that leads straight to a continue
            // prompt is advanced in the same call.
            if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    /**
     * Same single-step shape as handleNpcDialog, but without walking to the NPC. It uses
     * strings[0] and strings[1] for the interactions and strings[2] for the status.
     */
    public static void talkToNpc(String npcName, String... answer) {
        if (isLess(GameActions.getVarpValue(constants[0]), constants[1])
                && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(strings[constants[3]]);
                Time.sleepTicks(constants[4]);
            }
        }
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                npcs.get(constants[3]).interact(strings[constants[2]]);
                Time.sleepUntil(Dialog::isOpen, constants[5]);
            }
        }

        if (!isZero(Dialog.isOpen() ? 1 : 0) || !isZero(Dialog.canContinue() ? 1 : 0)
                || !isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            AccBuilderShamans.status = strings[constants[6]];
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }
            if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(answer);
            }
            if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    private static String decryptDes(String base64EncryptedData, String keyPassword) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(keyPassword.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf cuts the digest to constants[16] (8) bytes, or zero-pads it if
            // shorter, which is the DES key length.
            byte[] desKeyData = Arrays.copyOf(digestOfPassword, constants[16]);
            SecretKeySpec desKey = new SecretKeySpec(desKeyData, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // The value 2 is Cipher.DECRYPT_MODE.
            cipher.init(constants[6], desKey);
            byte[] encryptedData = Base64.getDecoder().decode(base64EncryptedData.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Callers turn each boolean into 1 or 0 first, so isNonZero(x ? 1 : 0) equals x and isZero(x ?
     * 1 : 0) equals !x.
     */
    private static boolean isNonZero(int input) {
        return input != 0;
    }

    private static boolean isPositive(int input) {
        return input > 0;
    }

    private static boolean isLess(int input, int input2) {
        return input < input2;
    }

    private static boolean isZero(int input) {
        return input == 0;
    }


    /**
     * Base64-decodes the input to UTF-8 text, then XORs each char with the key chars in a cycle
     * starting at index 0. With a 3-char key, decoded char 4 uses key char 4 % 3 = 1.
     */
    private static String xorDecode(String encodedInput, String keyInput) {
        String decodedValue = new String(Base64.getDecoder().decode(encodedInput.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyCharArray = keyInput.toCharArray();
        int keyCharJ = constants[3];

        for (char decodedValueI : decodedValue.toCharArray()) {
            decodedString.append((char) (decodedValueI ^ keyCharArray[keyCharJ % keyCharArray.length]));
            keyCharJ++;
        }

        return String.valueOf(decodedString);
    }

    /**
     * The same choose-then-continue step used by the other methods, without any NPC interaction or
     * status update.
     */
    public static void chooseOrContinue(String... options) {
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
        }
    }

    private static void initConstants() {
        // Entries 0 to 7 mostly act as indices into strings and as tick counts. Entry 16 serves as
        // both the string table size and the DES key length.
        constants = new int[17];
        constants[0] = 281;
        constants[1] = 1000;
        constants[2] = 1;
        constants[3] = 0;
        constants[4] = 5;
        constants[5] = 3000;
        constants[6] = 2;
        constants[7] = 3;
        constants[8] = 4;
        constants[9] = 6;
        constants[10] = 7;
        // widget group ids checked by isDialogWidgetVisible
        constants[11] = 229;
        constants[12] = 217;
        constants[13] = 219;
        constants[14] = 193;
        constants[15] = 231;
        constants[16] = 8;
    }

    static {
        initConstants();
        initStrings();
        npcWidgetId = constants[11];
        dialogWidgetId = constants[12];
        continueWidgetId = constants[13];
        nameWidgetId = constants[14];
        optionWidgetId = constants[15];

        // Groups are checked in this order: constants[14], [15], [12], [13], then [11].
        widgetIds = new int[] {
                nameWidgetId, optionWidgetId, dialogWidgetId,
                continueWidgetId, npcWidgetId
        };
    }
}
