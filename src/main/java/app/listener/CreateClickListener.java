/*
 * Handles the taps of the Wi-Fi QR creation screen, chosen by the action code given at
 * construction: 0 goes back, 1 and 2 select WPA or WEP, and any other code builds a QR image. The
 * listener reads and writes the activity's fields directly, keeping securityType and the dimmed
 * look of the two options in step. For the QR path, the SSID, security type and password are
 * joined into a Wi-Fi payload, encoded with ZXing into a black-on-white bitmap, stored on the
 * activity and shown in a dialog.
 */
package app.listener;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.CreateActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.util.EnumMap;
import java.util.Objects;

public final class CreateClickListener implements View.OnClickListener {
    public final int action;
    public final CreateActivity activity;

    public CreateClickListener(CreateActivity createActivity, int action) {
        this.action = action;
        this.activity = createActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CreateActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Selecting the type already active does nothing; otherwise the chosen option is
                // shown at full opacity and the other is dimmed to 0.4.
                if (!activity.securityType.equals("WPA")) {
                    activity.securityTypeText.setText("WPA");
                    activity.securityType = "WPA";
                    activity.wepOption.setAlpha(0.4f);
                    activity.wpaOption.setAlpha(1.0f);
                    return;
                }
                return;
            case 2:
                if (!activity.securityType.equals("WEP")) {
                    activity.securityTypeText.setText("WEP");
                    activity.securityType = "WEP";
                    activity.wpaOption.setAlpha(0.4f);
                    activity.wepOption.setAlpha(1.0f);
                    return;
                }
                return;
            default:
                // Emptiness is checked on the raw text, while the payload below uses the trimmed
                // text, so input of only spaces passes here and becomes empty in the payload.
                if (activity.ssidInput.getText().toString().isEmpty()) {
                    activity.ssidInput.setError("cannot be empty");
                    return;
                } else if (activity.passwordInput.getText().toString().isEmpty()) {
                    activity.passwordInput.setError("cannot be empty");
                    return;
                } else {
                    // Example: SSID "Home", type WPA and password "pass1234" give
                    // WIFI:S:Home;T:WPA;P:pass1234;;.
                    String content = "WIFI:S:" + activity.ssidInput.getText().toString().trim() + ";T:" + activity.securityType + ";P:" + activity.passwordInput.getText().toString().trim() + ";;";
                    BarcodeFormat format = BarcodeFormat.QR_CODE;
                    Bitmap bitmap = null;
                    if (content == null || content.length() <= 0) {
                        content = null;
                    }
                    boolean hasContent = content != null && content.length() > 0;
                    int foreground = activity.getColor(R.color.black);
                    int background = activity.getColor(R.color.white);
                    if (hasContent) {
                        try {
                            EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                            // UTF-8 is only requested when a character lies outside Latin-1
                            String charset = null;
                            for (int i = 0; i < content.length(); i++) {
                                // Latin-1 ends at U+00FF, so an SSID with é (U+00E9) keeps the
                                // writer's default charset, while one with Ω (U+03A9) sets UTF-8.
                                if (content.charAt(i) > '\u00ff') {
                                    charset = "UTF-8";
                                    break;
                                }
                            }
                            if (charset != null) {
                                hints.put(EncodeHintType.CHARACTER_SET, charset);
                            }
                            // A margin of 0 leaves no quiet-zone border around the code inside the
                            // bitmap.
                            hints.put(EncodeHintType.MARGIN, Integer.valueOf(0));
                            // Asking for a 0 by 0 size lets the writer return one matrix cell per
                            // QR module, so the bitmap is exactly as large as the code.
                            BitMatrix matrix = new QRCodeWriter().encode(content, format, 0, 0, hints);
                            int width = matrix.getWidth();
                            int height = matrix.getHeight();
                            int[] pixels = new int[width * height];
                            for (int y = 0; y < height; y++) {
                                int rowOffset = y * width;
                                for (int x = 0; x < width; x++) {
                                    // Pixels are row-major: in a 21-wide matrix, cell x 3, y 2
                                    // lands at index 2 * 21 + 3 = 45; set cells get the black
                                    // color and clear cells get the white.
                                    pixels[rowOffset + x] = matrix.get(x, y) ? foreground : background;
                                }
                            }
                            Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                            bitmap = qrBitmap;
                        } catch (Exception e) {
                            // the dialog shows no image when encoding fails
                        }
                    }
                    // Stored on the activity, and the image view below reads it back from there.
                    activity.qrBitmap = bitmap;
                    final Dialog dialog = new Dialog(activity);
                    // The title feature must be requested before setContentView, or the window
                    // rejects the request.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_qr_code_image);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Copying the window's current attributes first keeps its other settings when
                    // only width, height and gravity are replaced.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.view_qr_image);
                    AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(R.id.btn_close);
                    imageView.setImageBitmap(activity.qrBitmap);
                    // The close button gets DialogClickListener action 0, which starts a
                    // document-tree picker with request code 100 on the activity and then
                    // dismisses this dialog.
                    appCompatButton.setOnClickListener(new DialogClickListener(activity, 0, dialog));
                    dialog.show();
                    return;
                }
        }
    }
}
