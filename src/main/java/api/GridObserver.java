package api;

/**
 * Told by a GridCell each time its status is set.
 */
public interface GridObserver {

	public void statusChanged(GridCell cell);
}
