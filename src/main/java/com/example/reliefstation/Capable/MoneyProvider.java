/*
 * Attaches a single balance to an entity as a capability and saves it with the entity.
 * getCapability answers only MONEY_CAP, always with the same PlayerMoney, and the two NBT methods
 * write and read that balance as an int under "money".
 */
package com.example.reliefstation.Capable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

// 金钱能力：随玩家一起保存
public class MoneyProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Forge fills this in from the token's IMoney type once IMoney is registered, which
     * ReliefStation does in registerCapabilities.
     */
    public static final Capability<IMoney> MONEY_CAP = CapabilityManager.get(new CapabilityToken<>() {});

    private final IMoney money = new PlayerMoney();
    private final LazyOptional<IMoney> optional = LazyOptional.of(() -> money);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == MONEY_CAP ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("money", money.getMoney());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        money.setMoney(tag.m_128451_("money"));
    }
}
