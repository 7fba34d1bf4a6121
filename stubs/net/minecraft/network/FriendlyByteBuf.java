// Stand-in.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
public class FriendlyByteBuf {
    final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public FriendlyByteBuf m_130130_(int value) {
        for (; (value & -128) != 0; value >>>= 7) buf.writeByte(value & 127 | 128);
        buf.writeByte(value);
        return this;
    }
    /**
     * Reads continuation bytes without any limit, whereas Minecraft's buffer throws once a value
     * runs past five bytes.
     */
    public int m_130242_() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }
    public void writeLong(long value) { buf.writeLong(value); }
    public long readLong() { return buf.readLong(); }
    public void writeDouble(double value) { buf.writeDouble(value); }
    public double readDouble() { return buf.readDouble(); }
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }
    public String m_130277_() { return buf.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString(); }
}
