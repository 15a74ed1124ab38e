// Stand-in for the loader's API (stubs/): only what the mod calls.
package net.neoforged.api.distmarker;

/** The physical side a class is meant for; the host runs both in one process. */
public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
