// Stand-in for the UMP consent SDK (no consent server here): told when the consent update failed.
package consent;

public interface UpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
