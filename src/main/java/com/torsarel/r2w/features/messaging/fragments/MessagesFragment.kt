/*
 * Lists the user's messages in a RecyclerView and opens one on tap. The view model's messages
 * LiveData drives the screen: LOADING disables the adapter and shows the refresh spinner; SUCCESS
 * re-enables it, hands over the list and toggles the empty placeholder; ERROR re-enables it and
 * passes the error to handleException. Loads start from the swipe-to-refresh gesture and, after a
 * short delay, on each resume. Tapping an item navigates to the message graph with that message as
 * its argument.
 */
package com.torsarel.r2w.features.messaging.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.UI_WAIT_TIME_MS
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.EmptyDataSet
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.state.StateData
import com.torsarel.r2w.databinding.FragmentMessagesBinding
import com.torsarel.r2w.features.messaging.adapters.MessageAdapter
import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.messaging.viewmodel.MessagesViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessagesFragment : LoggingFragment(), MessageAdapter.MessageAdapterListener, EmptyDataSet, LockUiInterface, FragmentLifecycleMethods, SessionDependantInterface {

    @Inject
    lateinit var viewModel: MessagesViewModel

    @Inject
    override lateinit var sessionService: SessionService
    private var binding: FragmentMessagesBinding? = null
    /**
     * Created with the fragment rather than the view, so it outlives view recreation; it reports
     * taps back through this fragment as its listener.
     */
    private var messageAdapter: MessageAdapter = MessageAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated and onResume use viewModel.
        T4PlatformApplication.instance.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessagesBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden so the empty view does not flash before the first result arrives.
        hidePlaceholder()
        binding?.messagesToolbar.apply toolbar@{
            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(this@toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                // Tied to viewLifecycleOwner, so the provider is removed when the view is
                // destroyed and is not stacked again when the view is recreated.
                addMenuProvider(object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        // Returning false even after popping leaves the Up press unconsumed for
                        // any other handler.
                        if (menuItem.itemId == android.R.id.home) this@MessagesFragment.findNavController().popBackStack()
                        return false
                    }
                }, viewLifecycleOwner)
            }
        }
        binding?.messagesRecyclerVew!!.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = messageAdapter
        }
        // The gesture calls loadMessages directly; the spinner it starts is cleared by the SUCCESS
        // or ERROR branch below.
        binding?.swipeRefreshLayout?.setOnRefreshListener(viewModel::loadMessages)
        viewModel.messages.observe(viewLifecycleOwner) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    messageAdapter.enableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    // Null data counts as an empty list, so itemCount becomes 0 and the
                    // placeholder is shown.
                    messageAdapter.updateMessages(it.data ?: emptyList())
                    if (messageAdapter.itemCount == 0) showPlaceholder() else hidePlaceholder()
                }
                StateData.DataStatus.ERROR -> {
                    messageAdapter.enableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    // A missing error is replaced by a bare RuntimeException, so handleException
                    // always receives a value.
                    this@MessagesFragment.handleException(it.error ?: RuntimeException())
                }
                StateData.DataStatus.LOADING -> {
                    // Stays disabled for the whole load and is re-enabled in both the SUCCESS and
                    // ERROR branches.
                    messageAdapter.disableAdapter()
                    binding?.swipeRefreshLayout?.isRefreshing = true
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including returning from a single message, waits UI_WAIT_TIME_MS and then
        // reloads; the coroutine is cancelled if the fragment's lifecycle ends first.
        lifecycleScope.launch {
            delay(UI_WAIT_TIME_MS)
            viewModel.loadMessages()
        }
    }

    override fun onItemSelected(item: MessageDTO) {
        // The item is passed under the argument name messageDTO, the key MessageFragment reads.
        safeNavigate(MessagesFragmentDirections.actionMessagesFragmentToMessageNavGraph(messageDTO = item))
    }

    override fun showPlaceholder() {
        binding?.emptyView?.visibility = View.VISIBLE
    }

    override fun hidePlaceholder() {
        // INVISIBLE rather than GONE keeps the empty view's layout space.
        binding?.emptyView?.visibility = View.INVISIBLE
    }

    override fun lockUi() {

    }

    override fun unlockUi() {

    }

}
