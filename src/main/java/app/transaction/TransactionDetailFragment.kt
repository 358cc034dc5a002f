/*
 * Shows one MQTT transaction, identified by an id passed in the fragment arguments, through an MVI
 * view model. onViewCreated subscribes render and handleViewEffect to the view model's states and
 * effects, hands it the intent stream, then pushes a load intent. render fills the loader, the
 * host activity's toolbar, the packet info and the body. A PUBLISH packet turns on search, which
 * rebuilds the options menu so query typing highlights the stored payload. The share menu item
 * sends an intent whose resulting effect opens a text chooser.
 */
package app.transaction

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ShareCompat
import androidx.core.text.HtmlCompat
import com.gojek.chuckmqtt.internal.presentation.base.fragment.FoodMviBaseFragment
import com.gojek.chuckmqtt.R
import app.ui.hide
import app.ui.show
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import app.transactions.TransactionDetailIntent
import app.transactions.TransactionDetailViewEffect
import app.transactions.TransactionDetailViewState
import com.gojek.chuckmqtt.internal.utils.highlightText
import app.viewmodel.TransactionDetailViewModel
import kotlin.reflect.KClass

class TransactionDetailFragment : FoodMviBaseFragment<TransactionDetailIntent, TransactionDetailViewState, TransactionDetailViewModel>(), SearchView.OnQueryTextListener {

    /**
     * The highlight always starts from the stored payloadText rather than the body's current text,
     * so earlier highlights don't pile up; a blank or whitespace-only query restores the plain
     * payload.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (!newText.isBlank()) {
            packetBody.text = payloadText?.let { highlightText(it, newText, highlightForeground, highlightBackground) }
        } else {
            packetBody.text = payloadText
        }
        return true
    }

    /**
     * Returning false leaves submit to SearchView's default handling; filtering already happens on
     * every text change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    companion object {

        /**
         * The id is stored under "transaction_id", the key onViewCreated reads back.
         */
        fun newInstance(transactionId: Long): TransactionDetailFragment {
            val fragment = TransactionDetailFragment()
            val args = Bundle()
            args.putLong("transaction_id", transactionId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read only by onCreateOptionsMenu; render sets it true for PUBLISH packets and nothing resets
     * it.
     */
    private var searchEnabled: Boolean = false
    /**
     * Unhighlighted payload kept as the source for search highlighting.
     */
    private var payloadText: String? = null
    private var highlightForeground: Int = Color.YELLOW
    private var highlightBackground: Int = Color.RED
    /**
     * Holds -1 until onViewCreated, which stores the argument or 0 when it is missing.
     */
    private var transactionId: Long = -1L
    /**
     * These getters look the view up on each access through requireView, so they throw if used
     * while the fragment has no view.
     */
    private val packetBody: TextView get() = requireView().findViewById(R.id.packet_body)
    private val packetInfo: TextView get() = requireView().findViewById(R.id.packet_info)
    private val transactionDetailLoader: View get() = requireView().findViewById(R.id.transaction_detail_loader)

    override fun render(viewState: TransactionDetailViewState) {
        if (viewState.showLoadingView) {
            transactionDetailLoader.show()
        } else {
            transactionDetailLoader.hide()
        }
        // Each PUBLISH state invalidates the menu so onCreateOptionsMenu runs again and can reveal
        // the search item.
        if (viewState.transaction.packetName == "PUBLISH") {
            searchEnabled = true
            requireActivity().invalidateOptionsMenu()
        }
        val transaction = viewState.transaction
        // The title and the sent/received icon belong to the host activity's layout, not this
        // fragment's.
        requireActivity().findViewById<TextView>(R.id.toolbar_title).text = transaction.packetName
        if (transaction.isSent) {
            requireActivity().findViewById<ImageView>(R.id.send_receive_view).setImageResource(R.drawable.mqtt_ic_message_sent)
        } else {
            requireActivity().findViewById<ImageView>(R.id.send_receive_view).setImageResource(R.drawable.mqtt_ic_message_received)
        }
        // An empty packetInfo hides the row; otherwise its HTML is parsed in legacy mode.
        packetInfo.visibility = if (transaction.packetInfo.isEmpty()) View.GONE else View.VISIBLE
        packetInfo.text = HtmlCompat.fromHtml(transaction.packetInfo, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // payloadText is updated before the body so a later query highlights the newest payload.
        payloadText = transaction.packetBody
        packetBody.text = transaction.packetBody
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transaction_detail, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.mqtt_chuck_transaction, menu)
        val searchItem = menu.findItem(R.id.mqtt_search)
        // The search item is made visible and wired to this fragment only when searchEnabled is
        // set; with it off, the menu XML decides.
        if (searchEnabled) {
            searchItem.isVisible = true
            (searchItem.actionView as SearchView).also { searchView ->
                searchView.setOnQueryTextListener(this)
                searchView.setIconifiedByDefault(true)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sharing goes through the view model, which answers with a share effect handled in
        // handleViewEffect.
        return if (item.itemId == R.id.mqtt_share) {
            intentPublisher().onNext(TransactionDetailIntent.ShareTransactionDetailIntent(transactionId))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first so dispatch(events()) has handed the stream to the view model before
        // the load intent is pushed.
        bindViewModel()
        transactionId = arguments?.getLong("transaction_id", 0L) ?: 0L
        intentPublisher().onNext(TransactionDetailIntent.GetTransactionDetailIntent(transactionId))
    }

    override fun getViewModelClass(): KClass<TransactionDetailViewModel> = TransactionDetailViewModel::class

    override fun events(): Observable<TransactionDetailIntent> = intentStream()

    private fun bindViewModel() {

        disposables() += vm().getStates().subscribe { render(it) }
        disposables() += vm().getEffects().subscribe { handleViewEffect(it) }
        vm().dispatch(events())
    }

    /**
     * Only the share effect is acted on; any other effect is ignored.
     */
    private fun handleViewEffect(effect: TransactionDetailViewEffect) {
        effect.let {
            if (it is TransactionDetailViewEffect.ShareTransactionDetailViewEffect) {
                shareTransaction(it.mqttTransactionUiModel.shareText)
            }
        }
    }

    /**
     * Shares the transaction as plain text.
     */
    private fun shareTransaction(transactionText: String) {
        // Builds a plain-text chooser carrying the title, subject and share text.
        val intent = ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle(getString(R.string.mqtt_chuck_share_transaction_title))
            .setSubject(getString(R.string.mqtt_chuck_share_transaction_subject))
            .setText(transactionText)
            .createChooserIntent()
        startActivity(intent)
    }
}
