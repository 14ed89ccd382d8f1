package account.builder.shamans.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import gg.normetro.account.Hosted;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

import org.junit.jupiter.api.Test;

// The museum quiz and the hunter levels, through HunterBankTask.run() as AnimalMagnetismQuest calls it.
class HunterBankTaskTest {
    @Test
    void banksForTabsAndStaminaThenWalksToTheMuseumGuide() {
        HunterBankTask.banking = false;
        HunterBankTask.bankItems.clear();
        Client world = Hosted.worldAt(new WorldPoint(3164, 3487, 0));
        world.bank.add(new Item(8007, 20));
        world.bank.add(new Item(12625, 3));
        world.npcs.add(new NPC(5030, "Orlando Smith", HunterBankTask.npcTile, 0, "Talk-to"));
        Hosted.start(world);

        HunterBankTask.run();
        assertEquals(List.of(8007, 12625), Hosted.ids(world.inventory));
        assertEquals(HunterBankTask.npcTile, world.localPlayer.getWorldLocation());
        // the guide's name is a hidden string (null): the talk finds no one
        assertFalse(Hosted.logged(world, "on NPC"), world.actionLog.toString());

        // without tabs in the bank the stamina potion is queued; the ring of wealth's name (null) then throws
        world.localPlayer.setWorldLocation(new WorldPoint(3164, 3487, 0));
        world.inventory.clear();
        world.bank.removeIf(item -> item.getId() == 8007);
        assertThrows(NullPointerException.class, HunterBankTask::run);
        assertEquals(12625, HunterBankTask.bankItems.get(0).getItemId());
        assertFalse(HunterBankTask.banking);
    }

    @Test
    void museumQuizMatchesTheShownQuestionWithDialogAnswerAndClicksTheReply() {
        HunterBankTask.banking = false;
        Client world = Hosted.worldAt(new WorldPoint(1757, 4940, 0));
        world.varps.put(1014, 1);
        world.varps.put(1010, 2048);
        world.objects.add(new TileObject(24617, "Display", new WorldPoint(1757, 4941, 0), "Study"));
        Hosted.start(world);

        HunterBankTask.run();
        assertTrue(Hosted.logged(world, "on TileObject Display"), world.actionLog.toString());

        // the quiz shows its question at 533.28; DialogAnswer's prompts and replies are hidden strings,
        // "" or null: a blank question matches the first pair ("", "") and its reply "" is in every text
        world.showWidget(533, 28);
        world.showWidget(533, 29);
        int actions = world.actionLog.size();
        HunterBankTask.run();
        assertEquals("", DialogAnswer.values()[0].getPrompt());
        List<String> quiz = world.actionLog.subList(actions, world.actionLog.size());
        assertTrue(quiz.stream().anyMatch(line -> line.startsWith("click Widget 533.")), quiz.toString());
        assertFalse(quiz.stream().anyMatch(line -> line.contains("Display")), "the display is not studied again");

        // a question with text matches no answer: nothing is clicked
        world.widgets.get("533.28").text = "Which question?";
        actions = world.actionLog.size();
        HunterBankTask.run();
        assertFalse(world.actionLog.subList(actions, world.actionLog.size()).stream().anyMatch(line -> line.startsWith("click")));
    }
}
