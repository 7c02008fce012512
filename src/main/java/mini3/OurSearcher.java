/*
 * Finds a path from a start cell to a goal by recursive depth-first search, trying up, down, left,
 * then right; each cell's status records the direction being tried and finally whether it lies on
 * the found path.
 */
package mini3;

import api.CellStatus;
import api.GridCell;
import api.TwoDGrid;

public class OurSearcher {

	public static boolean search(TwoDGrid maze, int row, int col) {
		GridCell current = maze.getCell(row, col);
		if (current.isGoal()) {
			return true;
		} else if (current.isWall() || current.getStatus() != CellStatus.NOT_STARTED) {
			return false;
		}
		
		boolean success = false;
		
		if (!success) {
			// The status is set before recursing, so neighbours treat this cell as already
			// visited.
			current.setStatus(CellStatus.SEARCHING_UP);
			success = search(maze, row - 1, col);
		}
		if (!success) {
			current.setStatus(CellStatus.SEARCHING_DOWN);
			success = search(maze, row + 1, col);
		}
		if (!success) {
			current.setStatus(CellStatus.SEARCHING_LEFT);
			success = search(maze, row , col - 1);
		}
		if (!success) {
			current.setStatus(CellStatus.SEARCHING_RIGHT);
			success = search(maze, row, col + 1);
		}

		// Only cells on the successful path end as FOUND_IT.
		if (success) {
			current.setStatus(CellStatus.FOUND_IT);
		} else {
			current.setStatus(CellStatus.DEAD_END);
		}
		return success;
	}
	
	
	
}
