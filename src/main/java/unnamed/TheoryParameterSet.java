/*
 * Tracks a partial assignment of values to a theory's parameters: the test class constructor's
 * parameter signatures come first, followed by the method's. Each addAssignment returns a new
 * instance with one more assignment and the head signature removed, leaving the previous instance
 * unchanged. getPotentialAssignments supplies the candidates for the head signature, and the value
 * getters split the assignments into constructor and method arguments.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParametersSuppliedBy;
import org.junit.experimental.theories.PotentialAssignment;

public class TheoryParameterSet {
	/**
	 * The head of this list is the next parameter to fill, and the list shrinks by one with each
	 * addAssignment.
	 */
	private final List<ParameterSignature> remainingSignatures;

	/**
	 * Entry i holds the value for the i-th signature in the order built by create.
	 */
	private final List<PotentialAssignment> assignments;

	private final TestClassWrapper testClass;

	private TheoryParameterSet(List<PotentialAssignment> assignments,
			List<ParameterSignature> remainingSignatures,
			TestClassWrapper testClass) {
		this.remainingSignatures = remainingSignatures;
		this.assignments = assignments;
		this.testClass = testClass;
	}

	/**
	 * A ParametersSuppliedBy annotation on the parameter selects its source class; without one,
	 * data points are collected from the test class.
	 */
	private PotentialAssignmentSource sourceFor(ParameterSignature sig)
			throws Exception {
		ParametersSuppliedBy parametersSuppliedBy = sig
				.getAnnotation(ParametersSuppliedBy.class);
		if (parametersSuppliedBy != null) {
			return newSource(parametersSuppliedBy.value());
		}
		return new TheoryDataPointCollector(testClass);
	}

	/**
	 * Constructor signatures are placed before method signatures, and getLeadingValues relies on
	 * this order. For example, 1 constructor parameter plus 2 method parameters gives 3
	 * signatures, of which the first 1 is leading.
	 */
	public static TheoryParameterSet create(Method m, TestClassWrapper testClass) {
		List<ParameterSignature> signatures = ParameterSignature
				.signatures(testClass.getConstructor());
		signatures.addAll(ParameterSignature.signatures(m));
		return new TheoryParameterSet(new ArrayList<>(),
				signatures, testClass);
	}

	/**
	 * This fallback applies only to enums and booleans; any other type gets an empty list.
	 */
	private List<PotentialAssignment> defaultValues(ParameterSignature sig) {
		Class<?> type = sig.getType();
		if (type.isEnum()) {
			return new EnumSource(type).getAssignments(sig);
		}
		if (type.equals(Boolean.class) || type.equals(boolean.class)) {
			return new BooleanSource().getAssignments(sig);
		}
		return Collections.emptyList();
	}

	/**
	 * Recomputed from the constructor on every call instead of being stored, so it always matches
	 * the constructor create used.
	 */
	private int countSignatures() {
		List<ParameterSignature> constructorSignatures = ParameterSignature
				.signatures(testClass.getConstructor());
		return constructorSignatures.size();
	}

	/**
	 * A public constructor taking exactly one TestClassWrapper is preferred. Otherwise the class's
	 * no-arg constructor is used, and any failure from either path propagates to the caller.
	 */
	private PotentialAssignmentSource newSource(
			Class<? extends PotentialAssignmentSource> clazz) throws Exception {
		for (Constructor<?> constructor : clazz.getConstructors()) {
			Class<?>[] parameterTypes = constructor.getParameterTypes();
			if (parameterTypes.length == 1
					&& parameterTypes[0].equals(TestClassWrapper.class)) {
				return (PotentialAssignmentSource) constructor
						.newInstance(testClass);
			}
		}
		return clazz.newInstance();
	}

	/**
	 * Call this only while noSignaturesRemain() is false, because on an empty list subList(1, 0)
	 * throws. The assignments are copied, but the new instance's signature list is a view over the
	 * same backing list.
	 */
	public TheoryParameterSet addAssignment(PotentialAssignment assignment) {
		List<PotentialAssignment> assignments = new ArrayList<>(
				this.assignments);
		assignments.add(assignment);
		return new TheoryParameterSet(assignments, remainingSignatures
				.subList(1, remainingSignatures.size()), testClass);
	}

	public Object[] getDescriptions(boolean includeFinalArg)
			throws PotentialAssignment.CouldNotGenerateValueException {
		int finalLength = assignments.size();

		Object[] result = new Object[finalLength];
		for (int i = 0; i < finalLength; i++) {
			result[i] = assignments.get(i).getDescription();
		}
		return result;
	}

	/**
	 * The range is half-open: start 1 and end 3 give an array of two values, taken from
	 * assignments 1 and 2.
	 */
	public Object[] getValuesBetween(int start, int end)
			throws PotentialAssignment.CouldNotGenerateValueException {
		Object[] result = new Object[end - start];
		for (int i = start; i < end; i++) {
			result[i - start] = assignments.get(i).getValue();
		}
		return result;
	}

	public boolean noSignaturesRemain() {
		return remainingSignatures.size() == 0;
	}

	/**
	 * Precondition: at least one signature remains, otherwise currentSignature's get(0) throws.
	 * Default values are used only when the chosen source returns no candidates.
	 */
	public List<PotentialAssignment> getPotentialAssignments()
			throws Throwable {
		ParameterSignature nextSignature = currentSignature();
		PotentialAssignmentSource source = sourceFor(nextSignature);
		List<PotentialAssignment> values = source
				.getAssignments(nextSignature);
		if (values.size() == 0) {
			values = defaultValues(nextSignature);
		}
		return values;
	}

	public Object[] getLeadingValues()
			throws PotentialAssignment.CouldNotGenerateValueException {
		return getValuesBetween(0, countSignatures());
	}

	/**
	 * With 1 constructor parameter and 3 assignments, this returns assignments 1 and 2, which are
	 * the method's arguments.
	 */
	public Object[] getTrailingValues()
			throws PotentialAssignment.CouldNotGenerateValueException {
		return getValuesBetween(countSignatures(), assignments.size());
	}

	public ParameterSignature currentSignature() {
		return remainingSignatures.get(0);
	}

	public Object[] getAllValues()
			throws PotentialAssignment.CouldNotGenerateValueException {
		return getValuesBetween(0, assignments.size());
	}
}
