package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Grades a JUnit 4 class whose tests carry @SpecCheckTest, and packs a submission.
 */
public class SpecCheck {

	/**
	 * Runs each @Test method that carries @SpecCheckTest, one at a time with JUnit, in ascending
	 * order, and returns a line a test, the failures' messages, and the points earned.
	 */
	public static String grade(Class<?> testClass) {
		List<Method> tests = new ArrayList<Method>();
		for (Method m : testClass.getMethods()) {
			if (m.isAnnotationPresent(Test.class) && m.isAnnotationPresent(SpecCheckTest.class)) {
				tests.add(m);
			}
		}
		tests.sort(Comparator.comparingInt(m -> m.getAnnotation(SpecCheckTest.class).order()));

		StringBuilder report = new StringBuilder();
		int earned = 0;
		int possible = 0;
		JUnitCore junit = new JUnitCore();
		for (Method m : tests) {
			SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
			Result result = junit.run(Request.method(testClass, m.getName()));
			int points = result.wasSuccessful() ? spec.nPoints() : 0;
			earned += points;
			possible += spec.nPoints();
			report.append(result.wasSuccessful() ? "PASSED " : "FAILED ").append(m.getName())
				.append(" (").append(points).append(" of ").append(spec.nPoints()).append(" points)\n");
			for (Failure failure : result.getFailures()) {
				if (!spec.msg().isEmpty()) {
					report.append("    ").append(spec.msg()).append('\n');
				}
				report.append("    ").append(failure.getMessage()).append('\n');
			}
		}
		return report.append("Total: ").append(earned).append(" of ").append(possible).append(" points").toString();
	}

	/**
	 * Grades the class, writes zipName.zip in the working directory with each file under the
	 * package's folder, and shows the report in a window. A file that is not there is named as
	 * missing and left out.
	 */
	public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
		StringBuilder report = new StringBuilder(grade(testClass)).append("\n\n");
		File zip = new File(zipName + ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String name : files) {
				File file = new File(name);
				if (!file.isFile()) {
					report.append("Missing, left out of the zip: ").append(name).append('\n');
					continue;
				}
				out.putNextEntry(new ZipEntry(packageName + "/" + file.getName()));
				Files.copy(file.toPath(), out);
				out.closeEntry();
			}
			report.append("Wrote ").append(zip.getAbsolutePath());
		} catch (IOException e) {
			report.append("Could not write ").append(zip.getAbsolutePath()).append(": ").append(e.getMessage());
		}
		JTextArea text = new JTextArea(report.toString(), 30, 80);
		text.setEditable(false);
		JOptionPane.showMessageDialog(null, new JScrollPane(text), zipName, JOptionPane.INFORMATION_MESSAGE);
	}
}
