// Stand-in for WorldEdit's InvalidToolBindException.
package com.sk89q.worldedit.command.tool;

public class InvalidToolBindException extends Exception {
	
	/**
	 * Takes only a message; WorldEdit's constructor also takes the item.
	 */
	public InvalidToolBindException(String message){
		super(message);
	}
}
