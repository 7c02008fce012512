/*
 * Tests SpecCheck.grade on a small nested class and on SpecChecker, then runs SpecChecker.main end
 * to end and checks the zip it writes and the report text in the window it opens.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import mini3.SpecChecker;

import org.junit.Test;

public class SpecCheckTests {

	/**
	 * The expected report starts with PASSED passes, which shows that grade sorts by order and not
	 * by where a method sits; only passes earns points.
	 */
	public static class OnePassOneFail {

		@Test
		@SpecCheckTest(order = 2, nPoints = 3, msg = "The second check")
		public void fails() {
			assertEquals("Numbers differ. ", 1, 2);
		}

		@Test
		@SpecCheckTest(order = 1, nPoints = 2)
		public void passes() {
		}
	}

	@Test
	public void gradesSpecCheckerFullPoints() {
		String report = SpecCheck.grade(SpecChecker.class);
		assertFalse(report, report.contains("FAILED"));
		assertTrue(report, report.endsWith("Total: 40 of 40 points"));
	}

	@Test
	public void gradeReportsFailureAndOnlyPassingPoints() {
		String report = SpecCheck.grade(OnePassOneFail.class);
		assertTrue(report, report.startsWith("PASSED passes (2 of 2 points)\nFAILED fails (0 of 3 points)\n"));
		assertTrue(report, report.contains("The second check\n"));
		// JUnit adds a space after a non-empty message, so with the message's own trailing space
		// the report holds two.
		assertTrue(report, report.contains("Numbers differ.  expected:<1> but was:<2>"));
		assertTrue(report, report.endsWith("Total: 2 of 5 points"));
	}

	@Test
	public void testAndZipWritesZipAndShowsReport() throws Exception {
		File zip = new File("SUBMIT_THIS_mini3.zip");
		// Any zip from an earlier run is removed, so the checks read only the zip this run writes.
		zip.delete();
		try {
			SpecChecker.main(new String[0]);
			JDialog dialog = null;
			// Polls every 100 ms, at most 600 times or about a minute, for a showing JDialog.
			for (int i = 0; i < 600 && dialog == null; i++) {
				Thread.sleep(100);
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						dialog = (JDialog) w;
					}
				}
			}
			assertNotNull("no window shown", dialog);
			try (ZipFile z = new ZipFile(zip)) {
				assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/mini3/MazeExplorer.java")),
						z.getInputStream(z.getEntry("mini3/MazeExplorer.java")).readAllBytes());
			}
			JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
			String text = ((JTextArea) ((JScrollPane) pane.getMessage()).getViewport().getView()).getText();
			assertTrue(text, text.contains("Total: 40 of 40 points"));
			assertTrue(text, text.contains(zip.getAbsolutePath()));

			final JDialog shown = dialog;
			// The close is sent on the event thread; the empty invokeAndWait lets events queued by
			// the close run before isDisplayable is checked.
			SwingUtilities.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
			SwingUtilities.invokeAndWait(() -> { });
			assertFalse(shown.isDisplayable());
		} finally {
			zip.delete();
		}
	}
}
