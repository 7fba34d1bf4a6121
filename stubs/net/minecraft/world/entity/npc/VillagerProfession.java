// Stand-in.
package net.minecraft.world.entity.npc;
import com.google.common.collect.*;
import java.util.function.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
public record VillagerProfession(String name, Predicate<?> heldJobSite, Predicate<?> acquirableJobSite,
                                 ImmutableSet<Item> requestedItems, ImmutableSet<?> secondaryPoi, SoundEvent workSound) {}
