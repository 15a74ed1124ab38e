package net.mcreator.statlocation.procedures;

public class TextSplitterProcedure {
	/**
	 * Turns literal backslash-n pairs into real line breaks; null yields an empty string.
	 */
	public static String execute(String translationKey) {
		if (translationKey == null)
			return "";
		return translationKey.replace("\\n", "\n");
	}
}
