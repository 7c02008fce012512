/*
 * Grades a maze solver, MazeExplorer.search, with JUnit tests that each carry an order and a point
 * value for SpecCheck. Each behavioural test builds a TwoDGrid from one of the string mazes at the
 * bottom and calls search from that grid's start cell. It then checks one of three things: the
 * boolean result, the sequence of statuses one watched cell passes through (through an observer
 * attached to that cell), or the final status of every cell compared with a reference grid filled
 * in by OurSearcher. Reflection tests check that the class exists, that it is exactly public, and
 * that it declares search as public static boolean over (TwoDGrid, int, int). They also check that
 * any added fields and methods, apart from a method named main, are private or protected. The
 * @Before method rebuilds the five reference grids before every test, so no comparison sees a grid
 * already marked by an earlier search.
 */
package mini3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.CellStatus;
import api.GridCell;
import api.GridObserver;
import api.TwoDGrid;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {
	
	/**
	 * Any command-line argument selects the text-only path, which prints SpecCheck's grade for
	 * this class. With no arguments, testAndZip runs on the Swing event thread and is given this
	 * class, the submission name, the package and the one source file path.
	 */
	public static void main(String[] args) {
		boolean testOnly = args.length > 0;
		if(testOnly) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		}
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_mini3", "mini3",
							"src/main/java/mini3/MazeExplorer.java");
				}
			});		
	}

	public void initializationError() {
		System.out.println("foo");
	}
	
	/**
	 * These are the expected side of checkMaze2D and checkMaze2DPath. They are recreated by setup
	 * before each test and solved by OurSearcher inside the comparison tests, while each student
	 * search gets its own local grid.
	 */
	private TwoDGrid maze1, maze2, maze3, maze4, maze5;
	
	@Before
	public void setup() {
		maze1 = new  TwoDGrid(MAZE1);
		maze2 = new  TwoDGrid(MAZE2);
		maze3 = new  TwoDGrid(MAZE3);
		maze4 = new  TwoDGrid(MAZE4);
		maze5 = new  TwoDGrid(MAZE5);
	}
	
	@Test
	@SpecCheckTest(order=13,
			nPoints = 1)
	public void checkForVariables() {
		// Any declared field fails here, whether static or instance and whatever its access. This
		// is stricter than the field rule in testMini3MazeExplorer, which accepts private or
		// protected fields.
		Field[] fields = MazeExplorer.class.getDeclaredFields();
		if(fields.length > 0) {
			String msg = "The MazeExplorer class should not have any static or instance variables."
					+ "  All variables must be local in the search() method.";
			fail( msg );
		}
	}
	
	@Test
	@SpecCheckTest(order=14,
			nPoints = 1)
	public void testReturnValue1() {
		TwoDGrid maze = new  TwoDGrid(MAZE1);
		// Each return-value test starts at the grid's own start cell and checks only the boolean.
		// MAZE1, MAZE2 and MAZE5 expect true; MAZE3 and MAZE4 expect false.
		boolean ret = MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		String msg = "For MAZE1, search should return true. ";
		assertEquals(msg, true, ret);
	}

	@Test
	@SpecCheckTest(order=15,
			nPoints = 1)
	public void testReturnValue2() {
		TwoDGrid maze = new  TwoDGrid(MAZE2);
		boolean ret = MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		String msg = "For MAZE2, search should return true. ";
		assertEquals(msg, true, ret);
	}
	
	@Test
	@SpecCheckTest(order=16,
			nPoints = 1)
	public void testReturnValue3() {
		TwoDGrid maze = new  TwoDGrid(MAZE3);
		boolean ret = MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		String msg = "For MAZE3, search should return false. ";
		assertEquals(msg, false, ret);
	}

	@Test
	@SpecCheckTest(order=17,
			nPoints = 1)
	public void testReturnValue4() {
		TwoDGrid maze = new  TwoDGrid(MAZE4);
		boolean ret = MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		String msg = "For MAZE4, search should return false. ";
		assertEquals(msg, false, ret);
	}

	@Test
	@SpecCheckTest(order=18,
			nPoints = 1)
	public void testReturnValue5() {
		TwoDGrid maze = new  TwoDGrid(MAZE5);
		boolean ret = MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		String msg = "For MAZE5, search should return true. ";
		assertEquals(msg, true, ret);
	}

	@Test
	@SpecCheckTest(
			msg = "For MAZE0, cell (1, 1) should take on status for "
					+ "SEARCHING_UP, DOWN, LEFT, RIGHT, and DEAD_END, in that order ",
			order = 19, nPoints = 1)
	public void testExploring0() {
		// The observer watches only cell (1, 1) and does its asserting inside the status callback,
		// so this test has no assertion of its own. A status arriving out of the listed order
		// fails it, but fewer than five changes still pass, since the count is not checked here.
		ObserverImpl o = new ObserverImpl(CellStatus.SEARCHING_UP,
				CellStatus.SEARCHING_DOWN, CellStatus.SEARCHING_LEFT,
				CellStatus.SEARCHING_RIGHT, CellStatus.DEAD_END);
		TwoDGrid maze = new  TwoDGrid(MAZE0);
		maze.getCell(1,1).setObserver(o);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());		
	}
	
	@Test
	@SpecCheckTest(msg = "For MAZE1, cell (5, 1) should first change to status "
			+ "SEARCHING_UP", order = 20, nPoints = 1)
	public void testExploring1() {
		// Only the first change to cell (5, 1) is compared. With a one-element expected list, the
		// observer ignores every later change.
		ObserverImpl o = new ObserverImpl(CellStatus.SEARCHING_UP);
		TwoDGrid maze = new  TwoDGrid(MAZE1);
		maze.getCell(5,1).setObserver(o);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());		
	}

	@Test
	@SpecCheckTest(msg = "For MAZE1, cell (5, 1) should take on status "
			+ "for SEARCHING_UP, DOWN, LEFT, RIGHT, and FOUND_IT, in that order ",
			order = 21, nPoints = 3)
	public void testExploring2() {
		ObserverImpl o = new ObserverImpl(CellStatus.SEARCHING_UP,
				CellStatus.SEARCHING_DOWN, CellStatus.SEARCHING_LEFT,
				CellStatus.SEARCHING_RIGHT, CellStatus.FOUND_IT);
		TwoDGrid maze = new  TwoDGrid(MAZE1);
		maze.getCell(5,1).setObserver(o);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());	
		// The observer stops counting at the length of its expected list. A count of 5 therefore
		// shows that at least five changes arrived and that the first five matched in order; the
		// next line then checks the status the cell was left with.
		assertEquals("There should have been 5 updates to status. ", 5, o.getCount());
		assertEquals("Final status should be FOUND_IT. ", CellStatus.FOUND_IT, maze.getCell(5, 1).getStatus());
	}
	
	@Test
	@SpecCheckTest(msg = "For MAZE1, cell (4, 1) should take on status "
			+ "for SEARCHING_UP, DOWN, LEFT, RIGHT, and DEAD_END, in that order ",
			order = 22, nPoints = 3)
	public void testExploring3() {
		ObserverImpl o = new ObserverImpl(CellStatus.SEARCHING_UP,
				CellStatus.SEARCHING_DOWN, CellStatus.SEARCHING_LEFT,
				CellStatus.SEARCHING_RIGHT, CellStatus.DEAD_END);
		TwoDGrid maze = new  TwoDGrid(MAZE1);
		maze.getCell(4,1).setObserver(o);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());	
		assertEquals("There should have been 5 updates to status. ", 5, o.getCount());
		assertEquals("Final status should be DEAD_END. ", CellStatus.DEAD_END, maze.getCell(4, 1).getStatus());
	}
	
	@Test
	@SpecCheckTest(msg = "For MAZE2, cell (5, 5) should take on status "
			+ "for EXLORING_UP and FOUND_IT, in that order ",
			order = 23, nPoints = 2)
	public void testExploring4() {
		// With two expected statuses, the count of 2 asserted below holds whenever cell (5, 5)
		// changed at least twice and its first two changes were SEARCHING_UP and then FOUND_IT.
		ObserverImpl o = new ObserverImpl(CellStatus.SEARCHING_UP, CellStatus.FOUND_IT);
		TwoDGrid maze = new  TwoDGrid(MAZE1);
		maze.getCell(5,5).setObserver(o);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());	
		assertEquals("There should have been 2 updates to status. ", 2, o.getCount());
		assertEquals("Final status should be FOUND_IT. ", CellStatus.FOUND_IT, maze.getCell(5, 5).getStatus());
	}

	@Test
	@SpecCheckTest(msg = "Checking path to goal: MAZE1", order = 24, nPoints = 3)
	public void testMazePathExample1() {
		TwoDGrid maze = new TwoDGrid(MAZE1);
		// The student grid and the reference grid from setup are solved separately. This test then
		// compares them only on which cells hold FOUND_IT, so differences in other statuses do not
		// fail it.
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze1, maze1.getStartRow(), maze1.getStartColumn());
		checkMaze2DPath("MAZE1", maze1, maze);
	}
	
	@Test
	@SpecCheckTest(msg = "Checking path to goal: MAZE2", order = 25, nPoints = 3)
	public void testMazePathExample2() {
		TwoDGrid maze = new TwoDGrid(MAZE2);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze2, maze2.getStartRow(), maze2.getStartColumn());
		checkMaze2DPath("MAZE2", maze2, maze);
	}

	@Test
	@SpecCheckTest(msg = "Checking path to goal: MAZE5", order = 26, nPoints = 3)
	public void testMazePathExample5() {
		TwoDGrid maze = new TwoDGrid(MAZE5);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze5, maze5.getStartRow(), maze5.getStartColumn());
		checkMaze2DPath("MAZE5", maze5, maze);
	}

	@Test
	@SpecCheckTest(msg = "Checking status for all cells: MAZE1", order = 27, nPoints = 3)
	public void testMazeExample1() {
		TwoDGrid maze = new TwoDGrid(MAZE1);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze1, maze1.getStartRow(), maze1.getStartColumn());
		// The path check runs first because fail throws. A wrong path is therefore reported with
		// its FOUND_IT message before the general per-cell mismatch that checkMaze2D would also
		// find.
		checkMaze2DPath("MAZE1", maze1, maze);
		checkMaze2D("MAZE1", maze1, maze);
	}
	
	@Test
	@SpecCheckTest(msg = "Checking status for all cells: MAZE2", order = 28, nPoints = 3)
	public void testMazeExample2() {
		TwoDGrid maze = new TwoDGrid(MAZE2);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze2, maze2.getStartRow(), maze2.getStartColumn());
		checkMaze2D("MAZE2", maze2, maze);
	}

	@Test
	@SpecCheckTest(msg = "Checking status for all cells: MAZE3", order = 29, nPoints = 3)
	public void testMazeExample3() {
		TwoDGrid maze = new TwoDGrid(MAZE3);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze3, maze3.getStartRow(), maze3.getStartColumn());
		checkMaze2D("MAZE3", maze3, maze);
	}

	@Test
	@SpecCheckTest(msg = "Checking status for all cells: MAZE4", order = 30, nPoints = 3)
	public void testMazeExample4() {
		TwoDGrid maze = new TwoDGrid(MAZE4);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze4, maze4.getStartRow(), maze4.getStartColumn());
		checkMaze2D("MAZE4", maze4, maze);
	}

	@Test
	@SpecCheckTest(msg = "Checking status for all cells: MAZE5", order = 31, nPoints = 3)
	public void testMazeExample5() {
		TwoDGrid maze = new TwoDGrid(MAZE5);
		MazeExplorer.search(maze, maze.getStartRow(), maze.getStartColumn());
		OurSearcher.search(maze5, maze5.getStartRow(), maze5.getStartColumn());
		checkMaze2D("MAZE5", maze5, maze);
	}

	/**
	 * Scans every cell, row by row, within the expected grid's bounds and indexes the actual grid
	 * with the same coordinates. It fails at the first cell where exactly one of the two grids
	 * holds FOUND_IT. For example, expected DEAD_END against actual SEARCHING_UP passes, while
	 * expected FOUND_IT against actual DEAD_END fails with "Path missing".
	 */
	private void checkMaze2DPath(String name, TwoDGrid expected, TwoDGrid actual) {
		for( int row = 0; row < expected.getNumRows(); row++) {
			for( int col = 0; col < expected.getNumColumns(); col++) {
				CellStatus e = expected.getCell(row, col).getStatus();
				CellStatus a = actual.getCell(row, col).getStatus();
				if(e == CellStatus.FOUND_IT && a != CellStatus.FOUND_IT) {
					String msg = new StringBuilder("Checking path for ")
						.append(name)
						.append(": Path missing FOUND_IT cell at row ").append(row)
						.append(" column ").append(col)
						.append(": Expected ").append(e)
						.append(", found ").append(a).append(". ")
						.toString();
					fail(msg);
				}
				if(e != CellStatus.FOUND_IT && a == CellStatus.FOUND_IT) {
					String msg = new StringBuilder("Checking path for ")
						.append(name)
						.append(": Path has incorrect FOUND_IT cell at row ").append(row)
						.append(" column ").append(col)
						.append(": Expected ").append(e)
						.append(", found ").append(a).append(". ")
						.toString();
					fail(msg);					
				}
			}
		}
	}
	
	/**
	 * Fails at the first cell, scanning rows top to bottom and columns left to right, whose status
	 * differs in any way. A search must therefore leave exactly the reference statuses, including
	 * on branches it abandoned.
	 */
	private void checkMaze2D(String name, TwoDGrid expected, TwoDGrid actual) {
		for( int row = 0; row < expected.getNumRows(); row++) {
			for( int col = 0; col < expected.getNumColumns(); col++) {
				CellStatus e = expected.getCell(row, col).getStatus();
				CellStatus a = actual.getCell(row, col).getStatus();
				if( e != a ) {
					String msg = new StringBuilder("Checking solution for ")
						.append(name)
						.append(": Maze status at row ").append(row)
						.append(" column ").append(col)
						.append(": Expected ").append(e)
						.append(", found ").append(a).append(". ")
						.toString();
					fail(msg);
				}
			}
		}
	}

	/**
	 * Checks the status of the single cell it is attached to, comparing the n-th change against
	 * expected[n] for the first expected.length changes. For example, with expected {SEARCHING_UP,
	 * FOUND_IT} and changes SEARCHING_UP, FOUND_IT, DEAD_END, count ends at 2 and current stays
	 * FOUND_IT, because the third change is not examined.
	 */
	private class ObserverImpl implements GridObserver {
		
		private CellStatus current;
		CellStatus[] expected;
		int count;
		
		public ObserverImpl(CellStatus... expected) {
			this.expected = expected;
			this.current = null;
			this.count = 0;
		}
		
		@Override
		public void statusChanged(GridCell cell) {
			// The guard keeps the array index in range and caps count at expected.length. A
			// mismatch throws AssertionError from inside the callback, that is, while search is
			// still running.
			if(count < expected.length) {
				current = cell.getStatus();
				assertEquals(expected[count], current);
				count++;
			}
		}
		
		public int getCount() {
			return count;
		}
		
		public CellStatus getCurrent() {
			return current;
		}
		
	}
	
	/**
	 * Prints the grid one row per line. Walls become '#' and goals '$' regardless of status;
	 * otherwise any SEARCHING_ status prints '?', DEAD_END 'x', FOUND_IT '*', and any other status
	 * a space.
	 */
	private void printMaze(TwoDGrid m) {
		for(int row= 0; row < m.getNumRows(); row++) {
			for(int col = 0; col < m.getNumColumns(); col++) {
				GridCell c = m.getCell(row, col);
				CellStatus s = c.getStatus();
				char ch = ' ';
				if( c.isWall())
					ch = '#';
				else if( c.isGoal())
					ch = '$';
				else switch( s ) {
				case SEARCHING_UP: case SEARCHING_DOWN:
				case SEARCHING_LEFT: case SEARCHING_RIGHT:
					ch = '?';
					break;
				case DEAD_END:
					ch = 'x';
					break;
				case FOUND_IT:
					ch = '*';
					break;
				}
				System.out.print(ch);
			}
			System.out.println();
		}
	}

	/**
	 * 
	 * @return A description of each modifier in which <code>actual</code>
	 *         differs from <code>expected</code>.
	 */
	public static String getModifierDiff(int expected, int actual) {
		// Each flag is compared on its own, and the wording depends on which side has it: when
		// actual has a flag that expected lacks, the message says "should not". For example,
		// expected PUBLIC against actual PUBLIC | STATIC | FINAL gives "It should not be static.
		// It should not be final. ". An empty result means the flags checked here all agree.
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "")
					+ "be static. ";
		}

		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
					+ "be public. ";
		}

		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
					+ "be protected. ";
		}

		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
					+ "be private. ";
		}

		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
					+ "be final. ";
		}

		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
					+ "be interface. ";
		} else { // following will fail if interface, so check not matching
			// interface
			if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
				msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "")
						+ "be abstract. ";
			}
		}

		return msg;
	}
	
	
	/**
	 * 
	 * @return A list of .class types as a string, with ".class" at the end of
	 *         each type.
	 */
	private static String getTypesList(Class<?>[] types) {
		// Builds the list by hand so commas fall only between names. For example, {TwoDGrid.class,
		// int.class} gives "api.TwoDGrid.class, int.class", and an empty array gives "".
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++)
				list += ", " + types[i].getCanonicalName() + ".class";
			return list;
		} else {
			return list;
		}
	}
	
	@SpecCheckTest(order=0)
	@Test
	@SuppressWarnings("all")
	public void testForClasses() throws Exception {
		// Class.forName turns a missing or misplaced class into a ClassNotFoundException. That
		// exception is reported as a failure naming the required package, rather than escaping as
		// an error.
		try {
			Class.forName("mini3.MazeExplorer");
		} catch (ClassNotFoundException e) {
			fail("A class by the name of mini3.MazeExplorer could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}
	
	@SpecCheckTest(order=10)
	@Test
	@SuppressWarnings("all")
	public void testMini3MazeExplorer() throws Exception {
		// mini3.MazeExplorer.class
		try {
			// The equality with Modifier.PUBLIC is exact, so adding final, abstract or any other
			// class modifier fails even though the class is public.
			Class<?> cls = Class.forName("mini3.MazeExplorer");
			// The class must be public and neither final nor abstract.
			assertTrue(
					"The modifiers for class mini3.MazeExplorer are not correct. "
							+ getModifierDiff(Modifier.PUBLIC,
									cls.getModifiers()),Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			fail("A class by the name of mini3.MazeExplorer could not be found. Check case, spelling, and that you created your class in the right package.");
		}
		java.util.LinkedList<java.lang.reflect.Field> fields = new java.util.LinkedList<java.lang.reflect.Field>();
		for (java.lang.reflect.Field actual : Class
				.forName("mini3.MazeExplorer").getDeclaredFields()) {
			fields.add(actual);
		}
		// Static and instance fields pass under the same condition, private or protected, and
		// differ only in the failure message. A public static final field is rejected here too,
		// despite what the instance-field message says.
		for (java.lang.reflect.Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				assertTrue(
						String
								.format(
										"Field mini3.MazeExplorer.%1$s is not in the specification. Any static fields you add should be private.",
										actual.getName()),
						Modifier.isPrivate(actual.getModifiers()) || Modifier
								.isProtected(actual.getModifiers()));
			} else {
				assertTrue(
						"Instance variables must be private (or possibly protected). mini3.MazeExplorer."
								+ actual.getName()
								+ " is not. The only public variables should be specified constants, which must be static and final.",
						Modifier.isPrivate(actual.getModifiers())
								|| Modifier.isProtected(actual.getModifiers()));
			}
		}
		java.util.List<Class<?>> exceptions = null;
		java.util.List<Class<?>> outlawedExceptions = null;
		java.util.LinkedList<java.lang.reflect.Constructor<?>> ctors = new java.util.LinkedList<java.lang.reflect.Constructor<?>>();
		for (java.lang.reflect.Constructor<?> actual : Class.forName(
				"mini3.MazeExplorer").getDeclaredConstructors()) {
			ctors.add(actual);
		}
		// Only public constructors that take parameters fail. A public no-argument constructor,
		// and constructors with any other access, pass.
		for (java.lang.reflect.Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers())) {
				if (actual.getParameterTypes().length != 0) {
					fail(
							String
									.format(
											"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
											actual.getName(),
											getTypesList(
													actual
															.getParameterTypes())
													.replaceAll(".class", "")));
				}
			}
		}
		java.lang.reflect.Method method = null;
		try {
			// The lookup needs exactly (TwoDGrid, int, int). When it is absent, fail throws, so
			// method is never null in the checks that follow.
			method = Class
					.forName("mini3.MazeExplorer")
					.getDeclaredMethod(
							"search",
							new Class[] { api.TwoDGrid.class, int.class, int.class });
		} catch (NoSuchMethodException e) {
			fail("You need a search method in class mini3.MazeExplorer taking 3 arguments, having types api.TwoDGrid, int, int.");
		}
		assertEquals(
				"Your method search(api.TwoDGrid, int, int) in class mini3.MazeExplorer has the wrong return type.",
				boolean.class, method.getReturnType());
		// Any modifier beside public and static, such as final, fails the equality.
		assertTrue(
				"The modifiers for method search(api.TwoDGrid, int, int) in class mini3.MazeExplorer are not correct. "
						+ getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, method.getModifiers()),
				(Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers());
		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList(new Class[] {});
		for (Class<?> exception : exceptions) {
			assertFalse(
					"The specification requires method search(api.TwoDGrid, int, int) in class mini3.MazeExplorer to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		java.util.LinkedList<Method> methods = new java.util.LinkedList<Method>();
		for (Method m : Class.forName("mini3.MazeExplorer")
				.getDeclaredMethods()) {
			methods.add(m);
		}
		// Search is looked up again and removed from the copied list by Method equality, so the
		// loop below examines only the other methods. A missing search already failed earlier,
		// which is why the catch does nothing.
		try {
			method = Class
					.forName("mini3.MazeExplorer")
					.getDeclaredMethod(
							"search",
							new Class[] { api.TwoDGrid.class, int.class, int.class });
			methods.remove(method);
		} catch (NoSuchMethodException e) { /* do nothing */
		}
		for (Method m : methods) {
			// Synthetic and bridge methods are skipped because they do not appear in source. Any
			// remaining method that is public or package-private fails unless it is named main,
			// whatever its parameters.
			if (!m.isSynthetic() && !m.isBridge()) {
				if (!Modifier.isPrivate(m.getModifiers())
						&& !Modifier.isProtected(m.getModifiers())) {
					if (!m.getName().equals("main")) {
						fail(String
								.format(
										"Method mini3.MazeExplorer.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
										m.getName(),
										getTypesList(m.getParameterTypes())
												.replaceAll(".class", "")));
					}
				}
			}
		}
	}
	
	/* Maze definitions */
	
	public static final String[] MAZE0 = {
			"###",
			"#S#",
			"###",
	};
	
	/**
	 * The rows use '#' and '$', the same characters printMaze prints for walls and goals. MAZE0
	 * above has a single cell that is not '#', which testExploring0 uses to watch all four
	 * directions being tried at (1, 1).
	 */
	public static final String[] MAZE1 = {
			"#######",
			"#  #$ #",
			"# ### #",
			"#  #  #",
			"# ### #",
			"#     #",
			"#S#####",
			"#######",
	};
	
	public static final String[] MAZE2 = {
			"#########",
			"#  #$ # #",
			"# ### # #",
			"#   # # #",
			"# ###   #",
			"#     ###",
			"#S###   #",
			"#########",
	};
	
	/**
	 * MAZE3 and MAZE4 contain no '$'. They are the two mazes whose tests expect search to return
	 * false, and whose full-status checks then cover every cell left behind by a failed search.
	 */
	public static final String[] MAZE3 = {
			"#######",
			"#  #  #",
			"# ### #",
			"#   # #",
			"# ### #",
			"#    S#",
			"#######",
	};
	
	public static final String[] MAZE4 = {
			"#######",
			"#     #",
			"# ### #",
			"#     #",
			"# ### #",
			"#     #",
			"#S# # #",
			"#######",
	};
	
	/**
	 * This is the largest maze, with many branches and dead ends. It is used for the return value,
	 * the FOUND_IT path check and the full per-cell comparison.
	 */
	public static final String[] MAZE5 = {
			"#############################",
			"#                          S#",
			"### #### # ## # ### # # ## ##",
			"# #    # #    #     ##  ##  #",
			"# ###### ###########   #   ##",
			"#        #           ### ## #",
			"########### # #### # # #    #",
			"#           #    # #   # ####",
			"# # # # ### # ## # ##### #  #",
			"#   ### # # #    #    ## #  #",
			"## #  # # # ######### ## ## #",
			"#  ## # # #       # # ##    #",
			"##    # #   ### # # # ##    #",
			"#  ###### # # # # #   #### ##",
			"# #   #       # # ###### ####",
			"# # #### #### ###      #   ##",
			"#   #  # #      ###### # #  #",
			"#   # ## ######    # #    # #",
			"#   #  #       ###   # #### #",
			"#   # ########## ##### #    #",
			"### #                  ######",
			"# ###### # ###########      #",
			"#        #        # ####### #",
			"# ################# #     # #",
			"#                 # ### ### #",
			"# # # ######### #     #     #",
			"## # #   #   # ## ## ########",
			"#$     #   #      #         #",
			"#############################",
	};
}
