// Stand-in for the maker's core.app.BaseApplication (not a public library): the Application base
// class ASApplication extends; it adds nothing the app uses.
package core.app;

import android.app.Application;

public class BaseApplication extends Application {
}
