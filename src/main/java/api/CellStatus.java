package api;

/**
 * The state of a grid cell during a search. A new cell is NOT_STARTED.
 */
public enum CellStatus {
	NOT_STARTED, SEARCHING_UP, SEARCHING_DOWN, SEARCHING_LEFT, SEARCHING_RIGHT, DEAD_END, FOUND_IT
}
