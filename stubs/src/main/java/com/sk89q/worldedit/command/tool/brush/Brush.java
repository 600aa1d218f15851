// Stand-in for WorldEdit's Brush.
package com.sk89q.worldedit.command.tool.brush;

public interface Brush {
}
