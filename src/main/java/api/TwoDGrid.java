package api;

/**
 * A maze read from rows of text: '#' a wall, '$' the goal, 'S' the start, ' ' an open cell.
 */
public class TwoDGrid {

	private final GridCell[][] cells;
	private int startRow;
	private int startColumn;

	public TwoDGrid(String[] rows) {
		cells = new GridCell[rows.length][];
		for (int row = 0; row < rows.length; row++) {
			cells[row] = new GridCell[rows[row].length()];
			for (int col = 0; col < rows[row].length(); col++) {
				char c = rows[row].charAt(col);
				cells[row][col] = new GridCell(c == '#', c == '$');
				if (c == 'S') {
					startRow = row;
					startColumn = col;
				}
			}
		}
	}

	public GridCell getCell(int row, int col) {
		return cells[row][col];
	}

	public int getNumRows() {
		return cells.length;
	}

	public int getNumColumns() {
		return cells[0].length;
	}

	public int getStartRow() {
		return startRow;
	}

	public int getStartColumn() {
		return startColumn;
	}
}
