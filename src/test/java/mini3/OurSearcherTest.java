/*
 * Checks OurSearcher's search on two small text mazes by reading its return value and the status
 * left in chosen cells. A third test hangs an observer on the start cell and records each status
 * it is set to, which pins down the order in which directions are tried.
 */
package mini3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.CellStatus;
import api.GridCell;
import api.GridObserver;
import api.TwoDGrid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OurSearcherTest {

	// The start has a dead-end branch below it and a corridor to the goal on its right.
	private static final String[] WITH_GOAL = {
			"######",
			"#S  $#",
			"# ####",
			"######",
	};

	/**
	 * This is the same layout as WITH_GOAL with the '$' made an open cell, so no path can reach a
	 * goal.
	 */
	private static final String[] NO_GOAL = {
			"######",
			"#S   #",
			"# ####",
			"######",
	};

	@Test
	public void findsPathAndMarksSideBranchDeadEnd() {
		TwoDGrid maze = new TwoDGrid(WITH_GOAL);
		assertTrue(OurSearcher.search(maze, maze.getStartRow(), maze.getStartColumn()));
		for (int col = 1; col <= 3; col++) {
			assertEquals(CellStatus.FOUND_IT, maze.getCell(1, col).getStatus());
		}
		// Cell (2,1) is the branch below the start, which leads nowhere.
		assertEquals(CellStatus.DEAD_END, maze.getCell(2, 1).getStatus());
	}

	@Test
	public void returnsFalseWithoutGoal() {
		TwoDGrid maze = new TwoDGrid(NO_GOAL);
		assertFalse(OurSearcher.search(maze, maze.getStartRow(), maze.getStartColumn()));
		assertEquals(CellStatus.DEAD_END, maze.getCell(1, 1).getStatus());
	}

	@Test
	public void observerIsToldOfEachStatusInOrder() {
		TwoDGrid maze = new TwoDGrid(WITH_GOAL);
		final List<CellStatus> seen = new ArrayList<CellStatus>();
		maze.getCell(1, 1).setObserver(new GridObserver() {
			public void statusChanged(GridCell cell) {
				seen.add(cell.getStatus());
			}
		});
		OurSearcher.search(maze, maze.getStartRow(), maze.getStartColumn());
		// The start cell must be set to up, down, left and right in turn, then FOUND_IT; any
		// extra, missing or reordered status makes the lists differ.
		assertEquals(Arrays.asList(CellStatus.SEARCHING_UP, CellStatus.SEARCHING_DOWN,
				CellStatus.SEARCHING_LEFT, CellStatus.SEARCHING_RIGHT, CellStatus.FOUND_IT), seen);
	}
}
