// Stand-in for the game client host: a spell that can be cast.
package net.unethicalite.api.magic;

public interface Spell {
}
