/*
 * Checks that EditOutfallAnswerDialog shows a saved answer, including a photo held on the server.
 * A picture is first uploaded to get a stored name, and the answer is then built from JSON whose
 * pics value is a JSON array string holding that name. The dialog's ok must not reach the callback
 * until a rain or pollution choice is made. After that, the callback gets an answer carrying both
 * the new choice and the saved amount.
 */
package com.galdano.water.sz.river.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.SzScreens;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.mobilepatrol.model.ViewRequest;
import com.galdano.water.sz.river.presenter.RiverPatrolMapPresenter;
import com.galdano.water.sz.river.entity.OutfallAnswer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EditOutfallAnswerDialogTest {

    @Test
    public void theSavedAnswerAndItsPhotosFromTheServerAreEditedAndHandedBack() throws Exception {
        SzScreens.login();
        final List<String> names = new ArrayList<>();
        SzHttp.upload(Collections.singletonList(new File("src/main/res/drawable/add_pic.png")), new ViewRequest<List<String>>(new RiverPatrolMapPresenter()) {
            @Override
            public void onSuccess(List<String> uploaded) {
                names.addAll(uploaded);
            }
        });
        // Runs the upload to completion so that onSuccess has filled names before it is read.
        settle();
        // Gson accepts the single-quoted JSON here. pics is a string whose content is itself a
        // JSON array of the uploaded names.
        OutfallAnswer saved = new Gson().fromJson("{'station':'1号泵站','amount':'大','ifstream':'有','pics':'[\"" + names.get(0) + "\"]'}", OutfallAnswer.class);
        EditOutfallAnswerDialog dialog = new EditOutfallAnswerDialog(RuntimeEnvironment.getApplication(), saved);
        final OutfallAnswer[] answered = new OutfallAnswer[1];
        dialog.setCallback(new EditOutfallAnswerDialog.Callback() {
            @Override
            public void addPhoto() {
            }

            @Override
            public void ok(OutfallAnswer answer, List<File> files) {
                answered[0] = answer;
            }
        });
        dialog.show();
        RecyclerView photos = dialog.findViewById(R.id.recyclerView);
        // Polls at most 100 times, 20 ms apart, about 2 seconds, until the photo list reaches 2
        // items, as the saved photo loads in the background.
        for (int i = 0; i < 100 && photos.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            settle();
        }
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals("1号泵站", ((TextView) dialog.findViewById(R.id.station)).getText().toString());
        tap(dialog.findViewById(R.id.ok));
        // The callback field is still null, so ok with no rain or pollution choice does not hand
        // an answer back.
        assertEquals(null, answered[0]);

        ((RadioButton) dialog.findViewById(R.id.rainpolution_1)).setChecked(true);
        tap(dialog.findViewById(R.id.ok));
        assertEquals("污", answered[0].getRainpolution());
        // The saved amount 大 survives the edit next to the newly chosen 污.
        assertEquals("大", answered[0].getAmount());
    }
}
