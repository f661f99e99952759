package androidx.databinding;

/**
 * The data-binding compiler generates this interface for each app; this app's layouts declare no
 * binding adapters, so it stays empty.
 */
public interface DataBindingComponent {
}
