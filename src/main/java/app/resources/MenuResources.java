/*
 * Two int identifiers, assigned once when the class initializes.
 */
package app.resources;

public final class MenuResources {
	public static final int menu_ex;
	public static final int menu_splash;

	static {
		menu_ex = 2131492866;
		menu_splash = 2131492867;
	}

	public MenuResources() {

	}
}
