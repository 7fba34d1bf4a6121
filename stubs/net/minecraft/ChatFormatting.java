// Stand-in.
package net.minecraft;
/**
 * Only RED exists here, while Minecraft's enum holds every colour and format code.
 */
public enum ChatFormatting { RED }
