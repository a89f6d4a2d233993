// Stand-in for Forge's class (Minecraft 1.6.4), holding only what this mod uses.
package net.minecraftforge.event;

public class Event {
	private boolean canceled;

	/**
	 * Any event can be canceled here; Forge throws for uncancelable events.
	 */
	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
