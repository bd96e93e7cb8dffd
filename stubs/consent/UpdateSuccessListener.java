// Stand-in for the UMP consent SDK (no consent server here): told when the consent information was updated.
package consent;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
