/*
 * Matches a value when it is an instance of a given class, testing primitive classes through their
 * wrapper types, and writes the reason for a mismatch into the supplied description.
 */
package unnamed;

import org.hamcrest.Factory;

public class InstanceOfClassMatcher extends ReportingMatcher<Object>
{

    private final Class<?> expectedType;
    /**
     * Class used for the isInstance test: for a primitive it is the wrapper, since int.class
     * reports no object as an instance, and for any reference type it equals expectedType.
     */
    private final Class<?> boxedType;

    public InstanceOfClassMatcher(final Class<?> type)
    {
	this.expectedType = type;
	this.boxedType = toBoxedType(type);
    }

    /**
     * Maps each of the eight primitive classes to its wrapper, for example int.class to
     * Integer.class; any other class, including void.class, is returned unchanged.
     */
    private static Class<?> toBoxedType(final Class<?> type)
    {
	if (boolean.class.equals(type)) return Boolean.class;
	if (byte.class.equals(type)) return Byte.class;
	if (char.class.equals(type)) return Character.class;
	if (double.class.equals(type)) return Double.class;
	if (float.class.equals(type)) return Float.class;
	if (int.class.equals(type)) return Integer.class;
	if (long.class.equals(type)) return Long.class;
	if (short.class.equals(type)) return Short.class;
	return type;
    }

    @Factory
    public static <T> TypedMatcher<T> instanceOf(final Class<T> type)
    {
	// The unchecked cast hands callers a matcher typed to T while the matcher itself accepts any
	// Object.
	return (TypedMatcher<T>) new InstanceOfClassMatcher(type);
    }

    @Factory
    public static <T> TypedMatcher<T> instanceOfRaw(final Class<?> type)
    {
	// Takes a wildcard class so that T is chosen by the caller instead of being tied to the
	// argument.
	return (TypedMatcher<T>) new InstanceOfClassMatcher(type);
    }

    @Override
    public void describeTo(final MatchDescription desc)
    {
	desc.appendText(StringDecoder.decode("")).appendText(this.expectedType.getName());
    }

    @Override
    public boolean matches(final Object object,  MatchDescription desc)
    {
	// A null object fails before isInstance is reached and gets its own message.
	if (object == null)
	{
	    desc.appendText(StringDecoder.decode(""));
	    return false;
	}
	else if (!this.boxedType.isInstance(object))
	{
	    // Reports the rejected value followed by its runtime class name.
	    desc.appendValue(object).appendText(StringDecoder.decode("") + object.getClass().getName());
	    return false;
	}
	return true;
    }

}
