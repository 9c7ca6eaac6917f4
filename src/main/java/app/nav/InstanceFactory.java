/*
 * Creates an object of the given class by calling its public no-argument constructor through
 * reflection.
 */
package app.nav;

public final class InstanceFactory {
    public static Object createInstance(Class cls) throws IllegalAccessException, InstantiationException {
        Object obj;
        switch (cls.getSimpleName()) {
            default:
                obj = cls.newInstance();
        }
        return obj;
    }
}
