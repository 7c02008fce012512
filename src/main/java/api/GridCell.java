package api;

/**
 * One cell of a TwoDGrid: a wall, the goal or an open cell, with the status a search gives it.
 */
public class GridCell {

	private final boolean wall;
	private final boolean goal;
	private CellStatus status = CellStatus.NOT_STARTED;
	private GridObserver observer;

	GridCell(boolean wall, boolean goal) {
		this.wall = wall;
		this.goal = goal;
	}

	public boolean isWall() {
		return wall;
	}

	public boolean isGoal() {
		return goal;
	}

	public CellStatus getStatus() {
		return status;
	}

	/**
	 * Sets the status, then tells the observer, where one is set.
	 */
	public void setStatus(CellStatus status) {
		this.status = status;
		if (observer != null) {
			observer.statusChanged(this);
		}
	}

	public void setObserver(GridObserver observer) {
		this.observer = observer;
	}
}
