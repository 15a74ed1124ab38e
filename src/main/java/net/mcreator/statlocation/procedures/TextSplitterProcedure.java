/*
 * Turns each two-character backslash-n sequence into a real newline; null gives an empty string.
 */
package net.mcreator.statlocation.procedures;

public class TextSplitterProcedure {
	public static String execute(String text) {
		if (text == null)
			return "";
		return text.replace("\\n", "\n");
	}
}
