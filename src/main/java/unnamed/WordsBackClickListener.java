/*
 * Debounced click handler for the words fragment's back view. DebouncingOnClickListener forwards
 * accepted clicks to doClick, which calls the fragment's back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evnelia.now.drawit.ui.fragment.WordsFragment;
import com.evnelia.now.drawit.ui.fragment.WordsFragment_ViewBinding;

public class WordsBackClickListener extends DebouncingOnClickListener
{
    public final WordsFragment_ViewBinding binding;
    public final WordsFragment fragment;

    public WordsBackClickListener(WordsFragment_ViewBinding binding, WordsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.back();
    }
}
