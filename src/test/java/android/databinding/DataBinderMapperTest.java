/*
 * Checks that every layout the data binding mapper knows inflates through DataBindingUtil into a
 * binding tied to its root view. It walks the R.layout fields by reflection, asks the mapper for
 * the id behind each layout's "layout/<name>_0" tag, and inflates only the layouts whose answer
 * equals the field's own id. The final count fixes how many layouts take part.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pumpkin.videoplayerwea.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws IllegalAccessException {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // Any answer other than the field's own id means the mapper does not map this layout,
            // so it is skipped and not counted.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            // getBinding on the root must return the very same instance, which shows that
            // inflating tagged the root view with its binding.
            assertSame(field.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            mapped++;
        }
        // The 38 app layouts and the library's loading footer.
        assertEquals(39, mapped);
    }
}
