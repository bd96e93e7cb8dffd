/*
 * Handles the taps of the password generator screen by action code: 0 goes back, 1 copies the
 * shown password, and 2 to 5 toggle the uppercase, lowercase, digit and symbol flags with a check
 * or cross icon. Code 6 builds a new password, and any other code opens a store page. All state
 * lives on the GenActivity: the four flags and passwordLength feed generation, and the result is
 * written to passwordText, which the copy action reads back.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.overlay.AdCacheHolder;
import app.generator.PasswordGenerator;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.GenActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class GenClickListener implements View.OnClickListener {
    public final int action;
    public final GenActivity activity;

    public GenClickListener(GenActivity genActivity, int action) {
        this.action = action;
        this.activity = genActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        GenActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // An empty field means nothing has been generated yet, so there is nothing to
                // copy.
                if (activity.passwordText.getText().toString().isEmpty()) {
                    activity.showMessage("please generate a password first");
                    return;
                }
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Password", activity.passwordText.getText().toString()));
                activity.showMessage("password has been copied to clipboard successfully");
                return;
            case 2:
                // Each toggle flips its flag and swaps the icon to match: a cross for off and a
                // check for on.
                if (activity.useUppercase) {
                    activity.useUppercase = false;
                    activity.uppercaseCheck.setImageResource(R.drawable.cross);
                    return;
                }
                activity.useUppercase = true;
                activity.uppercaseCheck.setImageResource(R.drawable.check);
                return;
            case 3:
                if (activity.useLowercase) {
                    activity.useLowercase = false;
                    activity.lowercaseCheck.setImageResource(R.drawable.cross);
                    return;
                }
                activity.useLowercase = true;
                activity.lowercaseCheck.setImageResource(R.drawable.check);
                return;
            case 4:
                if (activity.useDigits) {
                    activity.useDigits = false;
                    activity.digitsCheck.setImageResource(R.drawable.cross);
                    return;
                }
                activity.useDigits = true;
                activity.digitsCheck.setImageResource(R.drawable.check);
                return;
            case 5:
                if (activity.useSymbols) {
                    activity.useSymbols = false;
                    activity.symbolsCheck.setImageResource(R.drawable.cross);
                    return;
                }
                activity.useSymbols = true;
                activity.symbolsCheck.setImageResource(R.drawable.check);
                return;
            case 6:
                // With no set enabled the list below would be empty, and nextInt(0) would throw
                // IllegalArgumentException.
                if (!activity.useUppercase && !activity.useLowercase && !activity.useDigits && !activity.useSymbols) {
                    activity.showMessage("No Password Pattern Selected");
                    return;
                }
                PasswordGenerator generator = activity.passwordGenerator;
                boolean useUppercase = activity.useUppercase;
                boolean useLowercase = activity.useLowercase;
                boolean useDigits = activity.useDigits;
                boolean useSymbols = activity.useSymbols;
                int length = activity.passwordLength;
                // The length comes from passwordLength, which the seek bar listener sets to its
                // progress plus 4.
                StringBuilder sb = new StringBuilder(length);
                Random random = new SecureRandom();
                ArrayList arrayList = new ArrayList(4);
                if (useUppercase) {
                    arrayList.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
                }
                if (useLowercase) {
                    arrayList.add("abcdefghijklmnopqrstuvwxyz");
                }
                if (useDigits) {
                    arrayList.add("0123456789");
                }
                if (useSymbols) {
                    arrayList.add("!@#$%&*()_+-=[]|,./?><");
                }
                // each character comes from a randomly chosen enabled character set
                for (int i = 0; i < length; i++) {
                    String str = (String) arrayList.get(random.nextInt(arrayList.size()));
                    sb.append(str.charAt(random.nextInt(str.length())));
                }
                // The password is written to the view of the generator's owner, cast to
                // GenActivity.
                String newPassword = new String(sb);
                ((GenActivity) generator.owner).passwordText.setText(newPassword);
                return;
            default:
                // requireNonNull throws NullPointerException when the cache holds no
                // AD_PACKAGE_NAME entry.
                String packageName = (String) AdCacheHolder.cache.get("AD_PACKAGE_NAME");
                Objects.requireNonNull(packageName);
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName))));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
