/*
 * Contract for one integer balance: read it, add a signed amount to it, or overwrite it.
 */
package com.example.reliefstation.Capable;

public interface IMoney {
    int getMoney();

    void addMoney(int amount);

    void setMoney(int money);
}
