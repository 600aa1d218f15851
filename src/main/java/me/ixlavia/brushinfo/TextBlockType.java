/*
 * Names the two kinds of text block, information and help.
 */
package me.ixlavia.brushinfo;

public enum TextBlockType {
	INFO,HELP
}
