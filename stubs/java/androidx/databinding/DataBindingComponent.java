// Stand-in for the androidx data binding runtime (not served by any registry here): the component
// interface the data binding compiler would generate; this project declares no binding adapters on
// instances, so it has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
