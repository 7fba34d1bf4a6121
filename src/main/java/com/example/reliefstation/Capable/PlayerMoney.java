/*
 * A plain mutable int balance that starts at 0; addMoney adds a signed amount with no floor, so
 * the balance can go negative or overflow.
 */
package com.example.reliefstation.Capable;

// 玩家持有的金钱
public class PlayerMoney implements IMoney {
    private int money;

    @Override
    public int getMoney() {
        return money;
    }

    @Override
    public void addMoney(int amount) {
        money += amount;
    }

    @Override
    public void setMoney(int money) {
        this.money = money;
    }
}
