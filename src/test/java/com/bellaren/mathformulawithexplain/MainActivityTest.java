/*
 * Checks that the launcher forwards to Main2Activity and finishes, then that the topic list shows
 * exactly these eleven labels in this order.
 */
package com.bellaren.mathformulawithexplain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensTheTopicListInOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Builds the list from the captured intent, so it starts just as MainActivity launched it.
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        ListView topics = list.findViewById(R.id.myPDFList);
        // The labels keep their trailing spaces, the gap at 9 and the spelling "Serise", since
        // each label is passed unchanged as the viewer's pdfFileName extra.
        String[] expected = {"1. Number Sets ", "2. Algebra ", "3. Geometry ", "4. Trigonometry ",
                "5. Matrices and Determinants ", "6. Vectors ", "7. Analytic Geometry ",
                "8. Differential Calculus ", "10. Differential Equations ", "11. Serise ", "12. Probability "};
        // The count is checked first, so a list with extra rows fails even if its first eleven
        // match.
        assertEquals(expected.length, topics.getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], topics.getItemAtPosition(i));
        }
    }
}
