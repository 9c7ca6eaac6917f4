/*
 * Creates an instance of the given class through InstanceFactory and returns it as the type the
 * caller assigns. It returns null if creation throws.
 */
package com.telravio.app.chuanbei.util;

import app.nav.InstanceFactory;

public class ServiceFactory {
    public static <T> T createService(Class clazz){
        T t = null;
        try {
            // The cast is unchecked, so a type mismatch surfaces as a ClassCastException where the
            // caller uses the result.
            t = (T) InstanceFactory.createInstance(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
