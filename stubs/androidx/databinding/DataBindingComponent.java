/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * the component that binding adapters could be taken from. The app declares no instance adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
