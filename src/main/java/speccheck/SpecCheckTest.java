package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a graded test: SpecCheck runs the tests in ascending order and gives nPoints for a pass.
 * msg is shown when the test fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

	int order();

	int nPoints() default 0;

	String msg() default "";
}
