/*
 * Drives a client-side bank screen with three panels: a scrollable list of currency offers, a
 * detail view with a buy button, and a loan form. The offers, money and debt are read fresh on
 * every call through f_97732_, so nothing is cached between frames. Clicks, wheel and drag events
 * update `scrollOff` and `selected`, and rendering reads both. `loanAmount` mirrors the text box
 * and is re-clamped by `updateButtonState`, which runs on input changes, on row selection and
 * every tick. The buy and loan actions only send packets carrying `villagerId`; the server decides
 * the outcome.
 */
package com.example.reliefstation.Screen;

import com.example.reliefstation.Network.NetworkHandler;
import com.example.reliefstation.Network.TakeLoanC2SPacket;
import com.example.reliefstation.trade.CurrencyOffer;
import com.example.reliefstation.trade.CurrencyTradeMenu;
import com.example.reliefstation.trade.net.BuyOfferC2SPacket;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Custom villager trading screen.
 * - Left 7 rows list + 6px scrollbar
 * - Right panel: detail + Buy button, loan management area:
 *     * Shows current money, debt, total loan limit and remaining loan
 *     * Input a number, press "最大值" to auto-fill max, press 贷款 to submit
 */
public class CurrencyTradeScreen extends AbstractContainerScreen<CurrencyTradeMenu> {
    // Layout constants
    private static final int BG_W = 320;
    /**
     * The panel is 320 by 210 pixels, and every other position is an offset from its top-left
     * corner f_97735_/f_97736_.
     */
    private static final int BG_H = 210;

    /**
     * The list shows 7 rows of 20px, so its area is 140px tall, and the scrollbar takes the same
     * height.
     */
    private static final int LIST_X = 10;
    private static final int LIST_Y = 20;
    private static final int LIST_W = 120;
    private static final int ROW_H = 20;
    private static final int VISIBLE_ROWS = 7;

    /**
     * The detail panel spans y 20 to 115, so the loan panel below starts right where it ends.
     */
    private static final int DETAIL_X = 145;
    private static final int DETAIL_Y = 20;
    private static final int DETAIL_W = 155;
    private static final int DETAIL_H = 95;

    private static final int LOAN_X = 145;
    private static final int LOAN_Y = 115;
    private static final int LOAN_W = 155;
    private static final int LOAN_H = 70;

    // State
    private int scrollOff = 0;
    /**
     * Index into the full offer list, not the visible rows; it is only changed by a click on a row
     * that holds an offer.
     */
    private int selected = 0;
    /**
     * True from a left press on the scrollbar strip until the left button is released; while true,
     * drags move the list.
     */
    private boolean scrolling = false;

    // Widgets
    private Button buyButton;
    private Button maxLoanButton;
    private Button loanConfirmButton;
    private EditBox loanInput;
    private int loanAmount = 0; // current numeric value typed by user (rounded down to multiples of 10 on submit)

    /**
     * Every getter reads the current values on each call, so limits follow money and debt as they
     * change.
     */
    private java.util.List<CurrencyOffer> offers() {
        return this.f_97732_.getOffers();
    }

    private int getPlayerMoney() {
        return this.f_97732_.getPlayerMoney();
    }

    private int getPlayerDebt() {
        return this.f_97732_.getPlayerDebt();
    }

    private int getTotalLoanLimit() {
        // total loan limit = max debt allowed; calculated as (money - debt) * 2
        int money = getPlayerMoney();
        int debt = getPlayerDebt();
        // Negative net worth counts as zero, so a player whose debt exceeds their money gets a
        // limit of 0.
        int net = Math.max(0, money - debt);
        return net * 2;
    }

    /**
     * The limit minus current debt, floored at 0. Money 500 and debt 100 give net 400, limit 800
     * and available 700.
     */
    private int getAvailableLoan() {
        return Math.max(0, getTotalLoanLimit() - getPlayerDebt());
    }

    /**
     * Sets f_97726_/f_97727_ to the background size before the parent computes the panel's origin
     * from them.
     */
    public CurrencyTradeScreen(CurrencyTradeMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = BG_W;
        this.f_97727_ = BG_H;
    }

    @Override
    protected void m_7856_() {
        // The parent call must run first, because the widget positions below use
        // f_97735_/f_97736_.
        super.m_7856_();
        int buyX = f_97735_ + DETAIL_X;
        // The buy button sits 23px above the detail panel's bottom edge, at y offset 92.
        int buyY = f_97736_ + (DETAIL_Y + DETAIL_H - 23);
        buyButton = Button.m_253074_(Component.m_237113_("购买"), b -> tryBuySelected())
                                                .m_252987_(buyX, buyY, 80, 20).m_253136_();
                                        this.m_142416_(buyButton);

                                        int inputX = f_97735_ + LOAN_X + 78; // place input to the right
                                        int inputY = f_97736_ + LOAN_Y + 38;
                                        // The loan box starts at "0". The 9-character limit keeps
                                        // any all-digit entry within int range, so parsing cannot
                                        // overflow.
                                        loanInput = new EditBox(this.f_96547_, inputX, inputY, 64, 18, Component.m_237113_("贷款金额"));
                                        loanInput.m_94144_("0");
                                        loanInput.m_94199_(9);
                                        loanInput.m_94182_(true);
                                        // numeric-only filter
                                        loanInput.m_94153_(s -> s.matches("\\d*"));
                                        // The responder keeps loanAmount in step with the text on
                                        // every edit.
                                        loanInput.m_94151_(this::onLoanInputChanged);
                                        this.m_142416_(loanInput);

                                        // auto-fill max
                                        maxLoanButton = Button.m_253074_(Component.m_237113_("最大值"), b -> fillMaxLoan())
                                                .m_252987_(f_97735_ + LOAN_X + 78, f_97736_ + LOAN_Y + 58, 50, 20).m_253136_();
                                        // send loan request
                                        loanConfirmButton = Button.m_253074_(Component.m_237113_("贷款"), b -> tryTakeLoan())
                                                .m_252987_(f_97735_ + LOAN_X + 78 + 52, f_97736_ + LOAN_Y + 58, 40, 20).m_253136_();
                                        this.m_142416_(maxLoanButton);
                                        this.m_142416_(loanConfirmButton);

                        // Sets the initial enabled state, so buttons do not look active before the
                        // first tick.
                        updateButtonState();
    }

    /**
     * A blank field means 0. Entries above the available loan are cut down and written back into
     * the box, so the box and loanAmount agree.
     */
    private void onLoanInputChanged(String s) {
        if (s == null || s.isBlank()) {
            loanAmount = 0;
            updateButtonState();
            return;
        }
        try {
            int v = Integer.parseInt(s.trim());
            if (v < 0) v = 0;
            // enforce max available loan
            int maxAvail = getAvailableLoan();
            // With 700 available, typing 900 replaces the text with "700" and stores 700.
            if (v > maxAvail) {
                v = maxAvail;
                // reflect correction to the EditBox to avoid confusion
                String corrected = String.valueOf(v);
                if (!corrected.equals(s)) {
                    loanInput.m_94144_(corrected);
                }
            }
            loanAmount = v;
        } catch (NumberFormatException e) {
            // A non-numeric string should not get past the digits-only filter; if one does, the
            // field resets to "0".
            loanAmount = 0;
            loanInput.m_94144_("0");
        }
        updateButtonState();
    }

    /**
     * Fills the box with the largest multiple of 10 that fits the available loan: 705 becomes 700,
     * and 7 becomes 0.
     */
    private void fillMaxLoan() {
        int max = getAvailableLoan();
        // round down to multiple of 10
        max = (max / 10) * 10;
        loanAmount = Math.max(0, max);
        loanInput.m_94144_(String.valueOf(loanAmount));
        updateButtonState();
    }

    /**
     * Recomputes which buttons are active. It also pulls loanAmount down if money or debt changed
     * and the typed amount no longer fits.
     */
    private void updateButtonState() {
        var list = offers();
        // Buying needs a selected index that points at a real offer.
        if (buyButton != null) buyButton.f_93623_ = !list.isEmpty() && selected >= 0 && selected < list.size();
        int maxAvail = getAvailableLoan();
        // enforce loanAmount is within allowed range
        if (loanAmount > maxAvail) {
            // The amount is rounded down to a multiple of 10 only when clamping here; with 705
            // available, an amount of 800 becomes 700.
            loanAmount = (maxAvail / 10) * 10;
            if (loanInput != null) loanInput.m_94144_(String.valueOf(loanAmount));
        }
        // The max button is active only when at least one step of 10 can be borrowed.
        if (maxLoanButton != null) maxLoanButton.f_93623_ = maxAvail >= 10;
        // Amounts from 10 up to the available loan enable the confirm button, even ones that are
        // not multiples of 10; those are rounded at submit.
        if (loanConfirmButton != null) loanConfirmButton.f_93623_ = loanAmount >= 10 && loanAmount <= maxAvail;
    }

    /**
     * Repeats the range check from updateButtonState, so a stale click cannot send an out-of-range
     * index.
     */
    private void tryBuySelected() {
        var list = offers();
        if (list.isEmpty()) return;
        if (selected < 0 || selected >= list.size()) return;
        // Only the villager id and the list index are sent; the server resolves the offer from
        // them.
        NetworkHandler.CHANNEL.sendToServer(new BuyOfferC2SPacket(this.f_97732_.villagerId, selected));
    }

    /**
     * Amounts of 0 or above the current available loan are dropped without sending anything.
     */
    private void tryTakeLoan() {
        if (loanAmount <= 0) return;
        // enforce loanAmount is multiple of 10 and <= available
        int maxAvail = getAvailableLoan();
        if (loanAmount > maxAvail) return;
        loanAmount = (loanAmount / 10) * 10;
        // A typed 15 is sent as 10. The field is then reset, and the screen closes if the listed
        // references are present.
        NetworkHandler.CHANNEL.sendToServer(new TakeLoanC2SPacket(this.f_97732_.villagerId, loanAmount));
        // reset UI after sending the request
        loanAmount = 0;
        if (loanInput != null) loanInput.m_94144_("0");
        updateButtonState();
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            // close the current screen
            this.f_96541_.f_91074_.m_6915_();
        }
    }

    @Override
    public void m_181908_() {
        // The per-tick refresh keeps loanAmount and the buttons in step with money and debt that
        // change while the screen is open.
        super.m_181908_();
        // update UI state each tick to reflect latest money/debt
        updateButtonState();
    }

    /**
     * The wheel moves the list one row per event; a positive delta moves it up. With 7 or fewer
     * offers the event goes to the parent.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        var list = offers();
        if (list.isEmpty()) return super.m_6050_(mouseX, mouseY, delta);
        // With 12 offers, maxScroll is 5, so scrollOff stays between 0 and 5.
        int maxScroll = Math.max(0, list.size() - VISIBLE_ROWS);
        if (maxScroll <= 0) return super.m_6050_(mouseX, mouseY, delta);
        scrollOff = clamp(scrollOff - (int) Math.signum(delta), 0, maxScroll);
        return true;
    }

    /**
     * The loan box gets the first chance at each click, so it can take focus before the list tests
     * the click.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // If clicked on the loan EditBox, focus it and forward click
        if (loanInput != null && loanInput.m_6375_(mouseX, mouseY, button)) {
            this.m_7522_(loanInput);
            return true;
        }
        if (button == 0) {
            int lx = f_97735_ + LIST_X;
            int ly = f_97736_ + LIST_Y;
            if (mouseX >= lx && mouseX < lx + LIST_W && mouseY >= ly && mouseY < ly + ROW_H * VISIBLE_ROWS) {
                // The row comes from the click height: 45px below the list top is row 2, which
                // becomes offer index scrollOff + 2.
                int row = (int) ((mouseY - ly) / ROW_H);
                int idx = scrollOff + row;
                var list = offers();
                if (idx >= 0 && idx < list.size()) {
                    selected = idx;
                    updateButtonState();
                    return true;
                }
            }
            // The scrollbar hit zone starts 6px right of the list and is 8px wide.
            int sbX = f_97735_ + LIST_X + LIST_W + 6;
            int sbY = ly;
            int sbH = ROW_H * VISIBLE_ROWS;
            if (mouseX >= sbX && mouseX < sbX + 8 && mouseY >= sbY && mouseY < sbY + sbH) {
                scrolling = true;
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // While the loan box has focus, typed characters go only to it.
        if (loanInput != null && loanInput.m_93696_()) {
            return loanInput.m_5534_(codePoint, modifiers);
        }
        return super.m_5534_(codePoint, modifiers);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key presses are routed the same way as characters while the input is focused, except
        // escape (256), which the input does not take, so the screen still closes.
        if (loanInput != null && loanInput.m_93696_() && keyCode != 256) {
            return loanInput.m_7933_(keyCode, scanCode, modifiers);
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Only a left release ends a scrollbar drag, matching the left press that starts it.
        if (button == 0) scrolling = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    /**
     * While dragging, the knob follows the mouse by absolute position, not by dx/dy.
     */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dx, double dy) {
        if (scrolling && button == 0) {
            var list = offers();
            int maxScroll = Math.max(0, list.size() - VISIBLE_ROWS);
            if (maxScroll <= 0) return true;
            int ly = f_97736_ + LIST_Y;
            int sbH = ROW_H * VISIBLE_ROWS;
            // The mouse height becomes a fraction of the bar, clamped to 0..1, so dragging above
            // or below the bar pins the list to an end.
            double t = (mouseY - ly) / sbH;
            t = Math.max(0, Math.min(1, t));
            // With maxScroll 5 and the mouse halfway down, 0.5 times 5 is 2.5, which rounds to 3.
            scrollOff = (int) Math.round(t * maxScroll);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dx, dy);
    }

    @Override
    protected void m_7286_(GuiGraphics gg, float pt, int mouseX, int mouseY) {
        // The whole screen is drawn in this pass, in layers from back to front: shadow, frame,
        // background, panels, then text.
        int x0 = this.f_97735_;
        int y0 = this.f_97736_;

        // Outer glow/shadow
        gg.m_280509_(x0 - 4, y0 - 4, x0 + f_97726_ + 4, y0 + f_97727_ + 4, 0x66000000);
        // Main frame border (dark)
        gg.m_280509_(x0, y0, x0 + f_97726_, y0 + f_97727_, 0xFF181818);
        // Inner background
        gg.m_280509_(x0 + 1, y0 + 1, x0 + f_97726_ - 1, y0 + f_97727_ - 1, 0xFF2F2F2F);

        // Top title bar
        gg.m_280509_(x0 + 1, y0 + 1, x0 + f_97726_ - 1, y0 + 18, 0xFF202020);
        gg.m_280509_(x0 + 1, y0 + 18, x0 + f_97726_ - 1, y0 + 19, 0x66FFFFFF);

        // Content area background
        gg.m_280509_(x0 + 4, y0 + 22, x0 + f_97726_ - 4, y0 + f_97727_ - 4, 0xFF383838);

        // Panel positions
    int lx = f_97735_ + LIST_X;
    int ly = f_97736_ + LIST_Y;
    int dx = f_97735_ + DETAIL_X;
    int dy = f_97736_ + DETAIL_Y;
    int loanX = f_97735_ + LOAN_X;
    int loanY = f_97736_ + LOAN_Y;

        // The list frame is as tall as the 7 visible rows.
        drawInsetPanel(gg, lx, ly, lx + LIST_W, ly + VISIBLE_ROWS * ROW_H);
        drawInsetPanel(gg, dx, dy, dx + DETAIL_W, dy + DETAIL_H);
        // loan panel
        gg.m_280509_(loanX, loanY, loanX + LOAN_W, loanY + LOAN_H, 0xFF1A1712);
        gg.m_280509_(loanX + 1, loanY + 1, loanX + LOAN_W - 1, loanY + LOAN_H - 1, 0xFF2B241C);
        gg.m_280509_(loanX + 1, loanY + 1, loanX + LOAN_W - 1, loanY + 2, 0x55FFD27D);
        gg.m_280509_(loanX + 1, loanY + LOAN_H - 2, loanX + LOAN_W - 1, loanY + LOAN_H - 1, 0x66000000);

        // Panel titles
        gg.m_280509_(lx + 1, ly + 1, lx + LIST_W - 1, ly + 14, 0xFF232323);
        gg.m_280509_(dx + 1, dy + 1, dx + DETAIL_W - 1, dy + 14, 0xFF232323);
        gg.m_280509_(loanX + 1, loanY + 1, loanX + LOAN_W - 1, loanY + 14, 0xFF3A2E1B);

        // Vertical divider
        gg.m_280509_(f_97735_ + 138, f_97736_ + 24, f_97735_ + 139, f_97736_ + f_97727_ - 6, 0x66000000);

        // Offer list content
        renderOfferList(gg, mouseX, mouseY);
        // Detail panel
        renderDetail(gg);
    // Loan management
    renderLoanPanel(gg);
        // Scroll bar
        renderScrollBar(gg);

        // Title text
        gg.m_280056_(this.f_96547_, "银行", f_97735_ + 8, f_97736_ + 6, 0xFFFFFF, false);
    }

    /**
     * Draws a two-tone frame with light top and left edges and dark bottom and right edges, which
     * makes it look sunken.
     */
    private void drawInsetPanel(GuiGraphics gg, int x1, int y1, int x2, int y2) {
        gg.m_280509_(x1, y1, x2, y2, 0xFF171717);
        gg.m_280509_(x1 + 1, y1 + 1, x2 - 1, y2 - 1, 0xFF2A2A2A);
        // top highlight
        gg.m_280509_(x1 + 1, y1 + 1, x2 - 1, y1 + 2, 0x44FFFFFF);
        // left highlight
        gg.m_280509_(x1 + 1, y1 + 1, x1 + 2, y2 - 1, 0x22FFFFFF);
        // bottom/right shadows
        gg.m_280509_(x1 + 1, y2 - 2, x2 - 1, y2 - 1, 0x66000000);
        gg.m_280509_(x2 - 2, y1 + 1, x2 - 1, y2 - 1, 0x66000000);
    }

    /**
     * All 7 row backgrounds are drawn even when there are fewer offers; the icon and text are
     * skipped for empty rows.
     */
    private void renderOfferList(GuiGraphics gg, int mouseX, int mouseY) {
    var list = offers();
        int lx = f_97735_ + LIST_X;
        int ly = f_97736_ + LIST_Y;
        for (int r = 0; r < VISIBLE_ROWS; r++) {
            int idx = scrollOff + r;
            int rowY = ly + r * ROW_H;
            int bg = 0xFF2A2A2A;
            // flat rows with hover
            if (idx == selected) bg = 0xFF5C4A2D; // selected
            else if (mouseX >= lx && mouseX < lx + LIST_W && mouseY >= rowY && mouseY < rowY + ROW_H) bg = 0xFF3A3A3A; // hover
            // The row fill stops 1px short of the next row, leaving a gap line between rows.
            gg.m_280509_(lx, rowY, lx + LIST_W, rowY + ROW_H - 1, bg);
            // left accent bar for selected row
            if (idx == selected) {
                gg.m_280509_(lx, rowY, lx + 2, rowY + ROW_H - 1, 0xFFFFD27D);
            }

            // The row is painted before this bound check, so empty rows still get their
            // background.
            if (idx < 0 || idx >= list.size()) continue;
            CurrencyOffer offer = list.get(idx);
            ItemStack icon = offer.result;
            gg.m_280480_(icon, lx + 2, rowY + 2);
            gg.m_280370_(this.f_96547_, icon, lx + 2, rowY + 2);
            String name = icon.m_41786_().getString();
            // Names longer than 10 characters are cut to 10 plus "...", so they fit next to the
            // icon.
            if (name.length() > 10) name = name.substring(0, 10) + "...";
            gg.m_280056_(this.f_96547_, name, lx + 22, rowY + 3, 0xFFFFFF, false);
            gg.m_280056_(this.f_96547_, offer.price + " 资金", lx + 22, rowY + 12, 0xFFD27D, false);
        }
    }

    /**
     * Draws nothing unless `selected` points at a real offer.
     */
    private void renderDetail(GuiGraphics gg) {
    var list = offers();
        if (list.isEmpty() || selected < 0 || selected >= list.size()) return;
        CurrencyOffer offer = list.get(selected);
        int dx = f_97735_ + DETAIL_X;
        int dy = f_97736_ + DETAIL_Y;

        gg.m_280056_(this.f_96547_, "交易详情", dx + 6, dy + 6, 0xFFFFFF, false);
        ItemStack icon = offer.result;
        gg.m_280480_(icon, dx + 8, dy + 26);
        gg.m_280370_(this.f_96547_, icon, dx + 8, dy + 26);
        gg.m_280614_(this.f_96547_, icon.m_41786_(), dx + 30, dy + 28, 0xFFFFFF, false);
        gg.m_280056_(this.f_96547_, "价格: " + offer.price, dx + 6, dy + 55, 0xFFD27D, false);
        gg.m_280056_(this.f_96547_, "点击下方按钮购买", dx + 6, dy + 75, 0xAAAAAA, false);
    }

    private void renderLoanPanel(GuiGraphics gg) {
        int x = f_97735_ + LOAN_X;
        // The text starts 6px above the loan panel, then moves down in 12px lines.
        int y = f_97736_ + LOAN_Y - 6;
    // numeric stats
    int money = getPlayerMoney();
    int debt = getPlayerDebt();
    int totalLoanLimit = getTotalLoanLimit();
    int availableLoan = getAvailableLoan();

        gg.m_280056_(this.f_96547_, "贷款服务", x + 6, y + 6, 0xFFE7C27A, false);
    gg.m_280056_(this.f_96547_, "当前资金: " + money, x + 6, y + 18, 0xFF7CFF7C, false);
    gg.m_280056_(this.f_96547_, "当前债务: " + debt, x + 6, y + 30, 0xFFFF7C7C, false);
    gg.m_280056_(this.f_96547_, "贷款总额: " + totalLoanLimit, x + 6, y + 42, 0xFFFFD27D, false);
    gg.m_280056_(this.f_96547_, "剩余额度: " + availableLoan, x + 6, y + 54, 0xFFFFFFFF, false);
    gg.m_280056_(this.f_96547_, "输入金额:", x + 6, y + 66, 0xFFAAAAAA, false);
    }

    /**
     * Draws the track first. With no overflow it fills the whole track lighter instead of drawing
     * a knob.
     */
    private void renderScrollBar(GuiGraphics gg) {
    var list = offers();
        int lx = f_97735_ + LIST_X;
        int ly = f_97736_ + LIST_Y;
        int barX = lx + LIST_W + 6;
        int barY = ly;
        int barH = ROW_H * VISIBLE_ROWS;
        gg.m_280509_(barX, barY, barX + 6, barY + barH, 0xFF202020);
        int maxScroll = Math.max(0, list.size() - VISIBLE_ROWS);
        if (maxScroll <= 0) {
            gg.m_280509_(barX, barY, barX + 6, barY + barH, 0xFF555555);
            return;
        }
        // The knob height is its share of the rows, with an 18px minimum: 14 offers give 70px,
        // while 100 offers give 9.8px, raised to 18.
        int knobH = Math.max(18, (int) (barH * (VISIBLE_ROWS / (double) list.size())));
        // The knob travels through the track space it does not cover, in proportion to scrollOff /
        // maxScroll.
        int knobY = barY + (int) ((barH - knobH) * (scrollOff / (double) maxScroll));
        gg.m_280509_(barX, knobY, barX + 6, knobY + knobH, 0xFF666666);
    }

    @Override
    public void m_88315_(GuiGraphics gg, int mouseX, int mouseY, float pt) {
        // The parent draw runs between m_280273_ and m_280072_; the row tooltip is drawn last so
        // it appears above everything.
        m_280273_(gg);
        super.m_88315_(gg, mouseX, mouseY, pt);
        m_280072_(gg, mouseX, mouseY);

        int lx = f_97735_ + LIST_X;
        int ly = f_97736_ + LIST_Y;
        if (mouseX >= lx && mouseX < lx + LIST_W && mouseY >= ly && mouseY < ly + ROW_H * VISIBLE_ROWS) {
            // The same row lookup as for clicks, using integer division, shows the tooltip for the
            // offer under the mouse.
            int row = (mouseY - ly) / ROW_H;
            int idx = scrollOff + row;
            var list = offers();
            if (idx >= 0 && idx < list.size()) {
                gg.m_280153_(this.f_96547_, list.get(idx).result, mouseX, mouseY);
            }
        }
    }

    /**
     * Returns v limited to the range a..b; it assumes a ≤ b.
     */
    private static int clamp(int v, int a, int b) { return Math.max(a, Math.min(b, v)); }

    /**
     * Left empty so the parent draws no extra labels on top of the custom layout.
     */
    @Override
    protected void m_280003_(GuiGraphics gg, int mouseX, int mouseY) {
        // no-op: we render everything in the background pass so no additional labels needed here
    }
}
