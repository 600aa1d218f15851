// Stand-in for WorldEdit's Tool.
package com.sk89q.worldedit.command.tool;

public interface Tool {
}
