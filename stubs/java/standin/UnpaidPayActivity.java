/* Stand-in for the pay screens of the outside pay SDKs that answer through onActivityResult (UnionPay,
 * ipaynow, Shenzhoufu Wanlefu): billing services, not rebuilt. It shows nothing and at once answers
 * unpaid to its caller: with the answer extras its SDK stand-in gave it, else RESULT_CANCELED. See README. */
package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UnpaidPayActivity extends Activity {
    private static final String ANSWER = "standin.answer";

    /** Opens the stand-in pay screen for a result; it answers with resultCode and the answer extras. */
    public static void start(Activity caller, int requestCode, int resultCode, Bundle answer) {
        caller.startActivityForResult(new Intent(caller, UnpaidPayActivity.class)
                .putExtra(ANSWER, answer).putExtra(ANSWER + ".code", resultCode), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle answer = getIntent().getBundleExtra(ANSWER);
        setResult(getIntent().getIntExtra(ANSWER + ".code", RESULT_CANCELED),
                answer == null ? null : new Intent().putExtras(answer));
        finish();
    }
}
