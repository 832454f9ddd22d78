/*
 * Builds the candidate values for one parameter of a JUnit theory from the test class's static
 * data-point members. getPotentialAssignments gathers them in a fixed order: single @DataPoint
 * fields, @DataPoints array or Iterable fields, single @DataPoint methods, then @DataPoints
 * methods. Each source checks the parameter signature, so only values or types it can take are
 * kept. @DataPoints members are unrolled into one assignment per element, named by the member name
 * plus the element index. @DataPoint methods are wrapped in MethodAssignment, which calls the
 * method only when the value is requested.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.experimental.theories.DataPoint;
import org.junit.experimental.theories.DataPoints;
import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.PotentialAssignment;

public class TheoryDataPointCollector extends PotentialAssignmentSource {

    private final TestClassWrapper testClass;

    public TheoryDataPointCollector(TestClassWrapper testClass) {
        this.testClass = testClass;
    }

    private void addArrayOrIterableValues(Class<?> type, ParameterSignature sig, String name,
                                          List<PotentialAssignment> list, Object values) {
        if (type.isArray()) {
            addArrayValues(sig, name, list, values);
        } else if (Iterable.class.isAssignableFrom(type)) {
            addIterableValues(sig, name, list, (Iterable<?>) values);
        }
    }

    public Collection<Field> getDataPointsFields(ParameterSignature sig) {
        List<TestFieldWrapper> allFields = testClass.getAnnotatedFields(DataPoints.class);
        List<Field> out = new ArrayList<>();
        for (TestFieldWrapper testField : allFields) {
            out.add(testField.getField());
        }
        return out;
    }

    public Collection<TestMethodWrapper> getDataPointsMethods(ParameterSignature sig) {
        return testClass.getAnnotatedMethods(DataPoints.class);
    }

    public Collection<Field> getDataPointFields(ParameterSignature sig) {
        List<TestFieldWrapper> allFields = testClass.getAnnotatedFields(DataPoint.class);
        List<Field> out = new ArrayList<>();
        for (TestFieldWrapper testField : allFields) {
            out.add(testField.getField());
        }
        return out;
    }

    public Collection<TestMethodWrapper> getDataPointMethods(ParameterSignature sig) {
        return testClass.getAnnotatedMethods(DataPoint.class);
    }

    /**
     * The match is made on the method's declared type alone, so no method is invoked while
     * candidates are collected.
     */
    private void addDataPointMethodValues(ParameterSignature sig, List<PotentialAssignment> list) {
        for (TestMethodWrapper method : getDataPointMethods(sig)) {
            if (sig.canAcceptType(method.getType())) {
                list.add(new MethodAssignment(method));
            }
        }
    }

    /**
     * Skips a method unless it returns an array whose component type the parameter could take, or
     * any Iterable. For an int parameter, an int[] method is invoked, a String[] method is
     * skipped, and a List method is always invoked, with its elements filtered one by one.
     */
    private void addDataPointsMethodValues(ParameterSignature sig, List<PotentialAssignment> list)
            throws Throwable {
        for (TestMethodWrapper method : getDataPointsMethods(sig)) {
            Class<?> methodType = method.getReturnType();
            if (!(methodType.isArray() && sig.canPotentiallyAcceptType(methodType.getComponentType()))
                    && !Iterable.class.isAssignableFrom(methodType)) {
                continue;
            }
            try {
                // Invoked with a null receiver, so @DataPoints methods are expected to be static.
                addArrayOrIterableValues(methodType, sig, method.getName(), list, method.invoke(null));
            } catch (Throwable e) {
                DataPoints annotation = method.getAnnotation(DataPoints.class);
                // A thrown exception is rethrown unless the annotation lists its class, or a
                // superclass of it, in ignoredExceptions.
                if (annotation != null && matchesExpectedException(annotation.ignoredExceptions(), e)) {
                    return;
                } else {
                    throw e;
                }

            }
        }
    }

    /**
     * Matches subclasses too: with {IOException}, a FileNotFoundException returns true. An empty
     * array always returns false.
     */
    private static boolean matchesExpectedException(Class<?>[] expected, Object e) {
        for (Class<?> c : expected) {
            if (c.isAssignableFrom(e.getClass())) {
                return true;
            }
        }
        return false;
    }

    private void addIterableValues(ParameterSignature sig, String name,
                                   List<PotentialAssignment> list, Iterable<?> values) {
        // The index counts every element, including rejected ones, so names keep the original
        // positions. For [a, 5, b] and a String parameter, the kept entries carry indexes 0 and 2.
        int i = 0;
        for (Object value : values) {
            if (sig.canAcceptValue(value)) {
                list.add(PotentialAssignment.forValue(name + MessageSource.resolve("") + i + MessageSource.resolve(""), value));
            }
            i++;
        }
    }

    private void addArrayValues(ParameterSignature sig, String name, List<PotentialAssignment> list,
                                Object values) {
        // Array.getLength and Array.get handle both primitive and object arrays, and each element
        // is boxed before canAcceptValue checks it.
        for (int i = 0; i < Array.getLength(values); i++) {
            Object value = Array.get(values, i);
            if (sig.canAcceptValue(value)) {
                list.add(PotentialAssignment.forValue(name + MessageSource.resolve("") + i + MessageSource.resolve(""), value));
            }
        }
    }

    private Object readStaticField(Field field) {
        try {
            // The null receiver means only static fields can be read; either reflection error is
            // rethrown as a RuntimeException.
            return field.get(null);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(MessageSource.resolve(""));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(MessageSource.resolve(""));
        }
    }

    private void addDataPointFieldValues(ParameterSignature sig, List<PotentialAssignment> list) {
        for (Field field : getDataPointFields(sig)) {
            Object value = readStaticField(field);
            if (sig.canAcceptValue(value)) {
                // A single data point is named by its field name alone, without an index.
                list.add(PotentialAssignment.forValue(field.getName(), value));
            }
        }
    }

    private void addDataPointsFieldValues(ParameterSignature sig, List<PotentialAssignment> list) {
        for (Field field : getDataPointsFields(sig)) {
            Object value = readStaticField(field);
            // The declared field type, not the runtime value's type, decides whether the value is
            // unrolled as an array or as an Iterable.
            addArrayOrIterableValues(field.getType(), sig, field.getName(), list, value);
        }
    }

    @Override
    public List<PotentialAssignment> getPotentialAssignments(ParameterSignature sig) throws Throwable {
        // This call order sets the order of the returned list, and so the order in which candidate
        // values are tried.
        List<PotentialAssignment> list = new ArrayList<>();
        addDataPointFieldValues(sig, list);
        addDataPointsFieldValues(sig, list);
        addDataPointMethodValues(sig, list);
        addDataPointsMethodValues(sig, list);
        return list;
    }

    public static boolean isExpectedException(Class[] expected, Object e) {
        return matchesExpectedException(expected, e);
    }

    public static class MethodAssignment extends PotentialAssignment {
        private final TestMethodWrapper testMethod;

        private MethodAssignment(TestMethodWrapper method) {
            testMethod = method;
        }

        @Override
        public String getDescription() throws CouldNotGenerateValueException {
            return testMethod.getName();
        }

        @Override
        public Object getValue() throws CouldNotGenerateValueException {
            try {
                // Called again on every getValue, statically, with no cached result.
                return testMethod.invoke(null);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(MessageSource.resolve(""));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(MessageSource.resolve(""));
            } catch (Throwable e) {
                DataPoint annotation = testMethod.getAnnotation(DataPoint.class);
                // If the exception is listed in the annotation's ignoredExceptions, false goes to
                // AssertionHelper.assumeTrue before the wrapping below. Otherwise the failure is
                // wrapped in CouldNotGenerateValueException.
                AssertionHelper.assumeTrue(
                        annotation == null || !isExpectedException(annotation.ignoredExceptions(), e));
                throw new CouldNotGenerateValueException(e);
            }
        }
    }
}
