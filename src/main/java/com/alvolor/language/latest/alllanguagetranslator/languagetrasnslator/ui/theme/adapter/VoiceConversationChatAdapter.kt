/*
 * Shows a voice conversation as a RecyclerView chat list. Each entity's isSender flag picks a
 * sender or receiver row layout, and the row is filled with the message text, the language name
 * and a flag image loaded with Glide. Play, delete and share taps pass the message text or id to
 * the three callbacks given in the constructor. Play taps also write the row position and language
 * into static fields of VoiceToVoiceFragment before calling back. Each bound holder keeps one
 * forever-observer on VoiceToVoiceFragment._isFeatureEnabled, tracked in featureObservers, so it
 * is swapped on rebind and removed on recycle or detach.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.VoiceToVoiceFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.VoiceConversationTextEntity

/**
 * The adapter keeps no copy of chatMessages; it reads the list by index on every count, type and
 * bind call. The list must therefore not change size unless updateConversion is called afterwards.
 * clickListener and clickListenerShare receive the message text and clickListenerDel receives the
 * entity id, so the caller decides what playing, deleting or sharing actually does. The context is
 * used for analytics calls and Glide loads in both holder types.
 */
class VoiceConversationChatAdapter(
    val context: Context,
    private var chatMessages: List<VoiceConversationTextEntity>,
    var clickListener: (String) -> Unit,
    var clickListenerDel: (Int) -> Unit,
    var clickListenerShare: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two codes link getItemViewType to onCreateViewHolder. Only their being different
     * matters; the numbers themselves are never shown or stored.
     */
    companion object {
        /**
         * Returned for entities whose isSender is true; selects item_chat_sender and
         * SenderViewHolder.
         */
        private const val VIEW_TYPE_SENDER = 1
        /**
         * Returned for every entity whose isSender is false. onCreateViewHolder also treats any
         * code other than VIEW_TYPE_SENDER as this one.
         */
        private const val VIEW_TYPE_RECEIVER = 2
    }

    /**
     * RecyclerView pools holders by the value returned here, so a sender row is only ever rebound
     * into a SenderViewHolder. For example, an entity at position 3 with isSender false returns 2
     * and gets a receiver layout.
     */
    override fun getItemViewType(position: Int): Int {
        // The index comes straight from RecyclerView and must lie in 0 until chatMessages.size,
        // which holds as long as the list and getItemCount agree.
        return if (chatMessages[position].isSender) {
            VIEW_TYPE_SENDER
        } else {
            VIEW_TYPE_RECEIVER
        }
    }

    /**
     * The layout is chosen by a plain equality check. Anything that is not VIEW_TYPE_SENDER falls
     * to the receiver branch, so no view type is left without a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SENDER) {
            // Passing the parent with attachToRoot false lets the row's layout params come from
            // the RecyclerView, while RecyclerView itself attaches the view later.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_sender, parent, false)
            // The holder looks up all its child views once, here, so binding later only sets
            // values and listeners.
            SenderViewHolder(view)
        } else {
            // The receiver layout uses convertedFlag as the flag view id, unlike the sender
            // layout; ReceiverViewHolder looks it up under that id.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_receiver, parent, false)
            ReceiverViewHolder(view)
        }
    }

    /**
     * Reads the size of whichever list updateConversion last stored, or the one passed to the
     * constructor.
     */
    override fun getItemCount(): Int {
        return chatMessages.size
    }

    /**
     * Branches on the holder's runtime class rather than on getItemViewType, which gives the same
     * result because each type code creates exactly one holder class. Every bind resets the play
     * icon, replaces all three click listeners and re-registers the feature observer. A recycled
     * holder therefore never keeps the listeners or playing state of the row it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Captured by the lambdas below, so a tap acts on the entity this row held when it was
        // last bound.
        val chatMessage = chatMessages[position]

        // Sender path: the play icon is reset before bind fills in text and flag; the receiver
        // path does these two steps the other way round.
        if (holder is SenderViewHolder) {
            // Clears any pause icon left from an earlier row this holder showed, since holders are
            // reused across positions.
            holder.imagePlay.setImageResource(R.drawable.lang_play)
            // Sets text, language label and flag image; see SenderViewHolder.bind.
            holder.bind(chatMessage,context)
            // The listener is replaced on each bind, so only the most recent row's message is ever
            // spoken from this button.
            holder.imagePlay.setOnClickListener {
                // Written before clickListener runs, so the callback and any other code reading
                // VoiceToVoiceFragment.playingPosition sees the tapped row. The value is the
                // position given at bind time, not one looked up at tap time.
                VoiceToVoiceFragment.playingPosition = position
                // The language is likewise stored statically before the callback, so speech can
                // use the language of the tapped message instead of the language currently
                // selected.
                VoiceToVoiceFragment.speakLanguage=chatMessage.languageSelected
                // Start animation
                holder.checkPlayAnimation.playAnimation()
                // Change the image to indicate it's playing
                holder.imagePlay.setImageResource(R.drawable.lang_pause)
                // Hands only the text to the caller; the position and language travel through the
                // static fields set above.
                clickListener(chatMessage.text)
            }

            // Analytics is logged first and the callback second. The receiver branch does the
            // reverse, but both events fire on every tap.
            holder.imageDel.setOnClickListener {
                // The event name tells sender-side deletes apart from receiver-side ones in
                // analytics.
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_del_sender", context)
                // Passes the entity id, not the adapter position, so the caller can remove the
                // stored row and then hand a new list to updateConversion.
                clickListenerDel(chatMessage.id) }
            // Share uses the same order as delete here: analytics first, then the callback with
            // the message text.
            holder.imageShare.setOnClickListener {
                // The event name records a share from a sender row.
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_share_sender", context)
                clickListenerShare(chatMessage.text) }

            // This observer replaces the one from this holder's previous bind. Whenever _isFeatureEnabled
            // turns false, it stops the Lottie animation and puts the play icon back on this
            // holder. A true value changes nothing, so the pause icon stays until the next bind or
            // a false value.
            observeFeature(holder, Observer { isEnabled ->
                if (!isEnabled) {
                    // Stop animation and reset image to play state
                    holder.checkPlayAnimation.cancelAnimation()
                    // Reverses the pause icon the play listener set, so the row shows play again
                    // once the feature turns off.
                    holder.imagePlay.setImageResource(R.drawable.lang_play)
                }
            })
        } else if (holder is ReceiverViewHolder) {
            // Receiver path: bind runs before the play icon is reset, but both finish before the
            // user can tap.
            holder.bind(chatMessage, context)
            // Same reset as the sender branch; without it a reused holder could still show the
            // pause icon of another row.
            holder.imagePlay.setImageResource(R.drawable.lang_play)
            // The play handler matches the sender one, but here the animation and icon change
            // happen before speakLanguage is set. Both fields are still written before
            // clickListener runs.
            holder.imagePlay.setOnClickListener {
                // Stores the position captured at bind time for the receiver row, just as the
                // sender branch does.
                VoiceToVoiceFragment.playingPosition = position
                // Start animation
                holder.checkPlayAnimation.playAnimation()
                // Change the image to indicate it's playing
                holder.imagePlay.setImageResource(R.drawable.lang_pause)
                // Set before the callback so the tapped message's language is in place when
                // clickListener runs.
                VoiceToVoiceFragment.speakLanguage=chatMessage.languageSelected
                // Only the text is passed on; the caller reads position and language from
                // VoiceToVoiceFragment.
                clickListener(chatMessage.text)
            }
            // Here the delete callback runs before the analytics event, the reverse of the sender
            // branch. If clickListenerDel throws, the event is not logged.
            holder.imageDel.setOnClickListener {  clickListenerDel(chatMessage.id)
                // The event name records a delete from a receiver row.
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_del_receiver", context)}
            // Logs the receiver share event first, then passes the text to clickListenerShare.
            holder.imageShare.setOnClickListener { AnalyticsEvent.analyticsForUserClicks("voice_to_voice_share_receiver", context)
                // Only the text goes to the share callback; the language and id are not included.
                clickListenerShare(chatMessage.text) }

            // Same registration as the sender branch. It is keyed by this receiver holder, so
            // replacement on rebind and removal on recycle work the same way.
            observeFeature(holder, Observer { isEnabled ->
                if (!isEnabled) {
                    // Stop animation and reset image to play state
                    holder.checkPlayAnimation.cancelAnimation()
                    // Puts the play icon back after the animation is cancelled, undoing the icon
                    // change from the play tap.
                    holder.imagePlay.setImageResource(R.drawable.lang_play)
                }
            })
        }
    }

    /**
     * Stores the reference the caller passes; no copy is made here. notifyDataSetChanged then
     * rebinds every visible row, which re-registers each row's observer through observeFeature.
     * Although the parameter is typed ArrayList, the field only needs a List.
     */
    fun updateConversion(list: ArrayList<VoiceConversationTextEntity>) {
        // Replaced before the notify call, so the count, type and bind calls it triggers all read
        // the new list.
        chatMessages = list
        // A full refresh with no item animations. Every visible holder is rebound, which resets
        // play icons and listeners.
        notifyDataSetChanged()
    }

    /**
     * Maps each holder instance to the one observer it currently has on _isFeatureEnabled. The map
     * lets that observer be found and removed later, since observers added with observeForever
     * stay registered until removed. It holds at most one entry per holder, and entries are
     * dropped on recycle and detach.
     */
    private val featureObservers = HashMap<RecyclerView.ViewHolder, Observer<Boolean>>()

    /**
     * Call order matters: the holder's previous observer is removed from the map and unregistered
     * before the new one is stored and registered. For example, a holder H bound at position 0
     * registers O1; when H is rebound at position 5, O1 is removed and O2 is added. Only O2 can
     * then reset H's icon.
     */
    private fun observeFeature(holder: RecyclerView.ViewHolder, observer: Observer<Boolean>) {
        // remove returns null for a holder's first bind, so the let block is skipped and nothing
        // is unregistered.
        featureObservers.remove(holder)?.let { VoiceToVoiceFragment._isFeatureEnabled.removeObserver(it) }
        // Stored before registering, so the map always names the observer that is currently
        // attached for this holder.
        featureObservers[holder] = observer
        // observeForever is not tied to any lifecycle owner, which is why the adapter must remove
        // these observers itself on recycle and detach.
        VoiceToVoiceFragment._isFeatureEnabled.observeForever(observer)
    }

    /**
     * Runs when a holder goes back to the pool. Its observer is unregistered, so a holder waiting
     * in the pool no longer reacts to _isFeatureEnabled; the next bind adds a fresh one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // A holder with no entry, for example one recycled twice, yields null and nothing is
        // removed.
        featureObservers.remove(holder)?.let { VoiceToVoiceFragment._isFeatureEnabled.removeObserver(it) }
        // The cleanup happens before the superclass call, so the holder leaves with no observer
        // attached.
        super.onViewRecycled(holder)
    }

    /**
     * Unregisters every tracked observer in one pass and clears the map. If the adapter is
     * attached again, the rebound holders register new observers through observeFeature.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Goes over the values while the map is unchanged; clear follows only after every
        // removeObserver call.
        featureObservers.values.forEach { VoiceToVoiceFragment._isFeatureEnabled.removeObserver(it) }
        // Clearing means a later onViewRecycled for these holders finds no entry and does nothing.
        featureObservers.clear()
        // The superclass call comes last, after all observers are gone.
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Holds the views of a sender row. The play, delete, share and animation views are public
     * because the adapter sets their listeners and state in onBindViewHolder. The text views are
     * private and are only written by bind.
     */
    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the message text set in bind.
         */
        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)
        /**
         * Shows the raw languageSelected string, which is the same string used to choose the flag.
         */
        private val txtSelectedLang: TextView = itemView.findViewById(R.id.txtSelectedLang)
        /**
         * Its icon switches between play and pause from the adapter, on tap and on observer
         * events.
         */
        val imagePlay: ImageView = itemView.findViewById(R.id.imagePlay)
        /**
         * Its click listener is set by the adapter and passes the entity id to clickListenerDel.
         */
        val imageDel: ImageView = itemView.findViewById(R.id.imageDel)
        /**
         * Its click listener is set by the adapter and passes the text to clickListenerShare.
         */
        val imageShare: ImageView = itemView.findViewById(R.id.imageShare)
        /**
         * Sender rows find the flag view under selectedImageFlag; receiver rows use convertedFlag.
         */
        val selectedImageFlag: ImageView =
            itemView.findViewById(R.id.selectedImageFlag)
        /**
         * The Lottie view under id imageView9 is started on a play tap and cancelled when
         * _isFeatureEnabled turns false.
         */
        val checkPlayAnimation: LottieAnimationView = itemView.findViewById(R.id.imageView9)
        /**
         * Fills the row from one entity. Glide loads the flag asynchronously into
         * selectedImageFlag and ties the request to the given context.
         */
        fun bind(chatMessage: VoiceConversationTextEntity, context: Context) {
            // The text is set directly, with no formatting.
            textMessage.text = chatMessage.text
            // The label shows the same string the when below matches on, so a label and its flag
            // always come from one value.
            txtSelectedLang.text = chatMessage.languageSelected

            // Matching is exact and case-sensitive on the language name. Several languages share
            // one image, and any name not listed, including a differently cased one such as
            // "german", falls to else and loads the same image as "English". Each branch builds a
            // separate bitmap request into selectedImageFlag; the image appears once the load
            // completes.
            when (chatMessage.languageSelected) {
                "Hebrew" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/il.png").into(selectedImageFlag)}
                "Croatian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hr.png").into(selectedImageFlag)}
                "Catalan" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es-ct.png").into(selectedImageFlag)}
                "Kazakh" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kz.png").into(selectedImageFlag)}
                "Korean" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kr.png").into(selectedImageFlag)}
                "Kyrgyz" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kg.png").into(selectedImageFlag)}
                "Cebuano" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)}
                "Nepali" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/np.png").into(selectedImageFlag)}
                "Polish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pl.png").into(selectedImageFlag)}
                "Estonian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ee.png").into(selectedImageFlag)}
                "Chinese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cn.png").into(selectedImageFlag)}
                "Slovak" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sk.png").into(selectedImageFlag)}
                "Somali" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/so.png").into(selectedImageFlag)}
                "Maltese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mt.png").into(selectedImageFlag)}
                "Telugu" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Marathi" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Vietnamese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/vn.png").into(selectedImageFlag)}
                "Norwegian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/no.png").into(selectedImageFlag)}
                "Hungarian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hu.png").into(selectedImageFlag)}
                "Haitian Creole" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ht.png").into(selectedImageFlag)}
                "Yoruba" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ng.png").into(selectedImageFlag)}
                "Indonesian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)}
                "Slovenian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/si.png").into(selectedImageFlag)}
                "Portuguese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pt.png").into(selectedImageFlag)}
                "Armenian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/am.png").into(selectedImageFlag)}
                "Lithuanian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lt.png").into(selectedImageFlag)}
                "Gujarati" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Bulgarian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bg.png").into(selectedImageFlag)}
                "Russian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ru.png").into(selectedImageFlag)}
                "Japanese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/jp.png").into(selectedImageFlag)}
                "Filipino" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)}
                "Serbian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/rs.png").into(selectedImageFlag)}
                "Ukrainian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ua.png").into(selectedImageFlag)}
                "Italian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/it.png").into(selectedImageFlag)}
                "Javanese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)}
                "Azerbaijani" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/az.png").into(selectedImageFlag)}
                "Spanish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)}
                "Malayalam" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Romanian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ro.png").into(selectedImageFlag)}
                "Sundanese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)}
                "Swahili" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ke.png").into(selectedImageFlag)}
                "Swedish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/se.png").into(selectedImageFlag)}
                "Lao" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/la.png").into(selectedImageFlag)}
                "Thai" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/th.png").into(selectedImageFlag)}
                "Urdu" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pk.png").into(selectedImageFlag)}
                "Zulu" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)}
                "English" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)}
                "Czech" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cz.png").into(selectedImageFlag)}
                "Dutch" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nl.png").into(selectedImageFlag)}
                "Greek" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gr.png").into(selectedImageFlag)}
                "Hindi" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Irish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ie.png").into(selectedImageFlag)}
                "Khmer" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kh.png").into(selectedImageFlag)}
                "Malay" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/my.png").into(selectedImageFlag)}
                "Maori" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nz.png").into(selectedImageFlag)}
                "Tamil" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Uzbek" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/uz.png").into(selectedImageFlag)}
                "Welsh" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-wls.png").into(selectedImageFlag)}
                "Xhosa" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)}
                "Malagasy" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mg.png").into(selectedImageFlag)}
                "Icelandic" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/is.png").into(selectedImageFlag)}
                "Mongolian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mn.png").into(selectedImageFlag)}
                "Belarusian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/by.png").into(selectedImageFlag)}
                "Luxembourgish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lu.png").into(selectedImageFlag)}
                "Turkish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)}
                "Kannada" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Amharic" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/et.png").into(selectedImageFlag)}
                "Finnish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fi.png").into(selectedImageFlag)}
                "Myanmar (Burmese)" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mm.png").into(selectedImageFlag)}
                "Persian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ir.png").into(selectedImageFlag)}
                "Kurdish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)}
                "Afrikaans" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)}
                "Punjabi" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Bengali" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bd.png").into(selectedImageFlag)}
                "Albanian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/al.png").into(selectedImageFlag)}
                "Latvian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lv.png").into(selectedImageFlag)}
                "Macedonian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mk.png").into(selectedImageFlag)}
                "Bosnian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ba.png").into(selectedImageFlag)}
                "Georgian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ge.png").into(selectedImageFlag)}
                "Arabic" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sa.png").into(selectedImageFlag)}
                "Basque" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)}
                "Danish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/dk.png").into(selectedImageFlag)}
                "French" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fr.png").into(selectedImageFlag)}
                "German" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/de.png").into(selectedImageFlag)}
                else -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)}
            }

        }
    }

    /**
     * Holds the views of a receiver row. It mirrors SenderViewHolder field for field, except that
     * its flag view is looked up under convertedFlag.
     */
    class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the message text set in bind.
         */
        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)
        /**
         * Shows the languageSelected string that also picks the flag.
         */
        private val txtSelectedLang: TextView = itemView.findViewById(R.id.txtSelectedLang)
        /**
         * Switched between play and pause by the adapter's click listener and observer.
         */
        val imagePlay: ImageView = itemView.findViewById(R.id.imagePlay)
        /**
         * The flag view id differs from the sender layout's, matching item_chat_receiver.
         */
        val selectedImageFlag: ImageView =
            itemView.findViewById(R.id.convertedFlag)
        /**
         * Its click listener passes the entity id to clickListenerDel and logs a receiver delete
         * event.
         */
        val imageDel: ImageView = itemView.findViewById(R.id.imageDel)
        /**
         * Its click listener logs a receiver share event and passes the text to
         * clickListenerShare.
         */
        val imageShare: ImageView = itemView.findViewById(R.id.imageShare)
        /**
         * Started on a play tap and cancelled by the observer when _isFeatureEnabled is false.
         */
        val checkPlayAnimation: LottieAnimationView = itemView.findViewById(R.id.imageView9)

        /**
         * Does the same as SenderViewHolder.bind and uses the same language table. The adapter
         * resets the play icon after this call for receiver rows.
         */
        fun bind(chatMessage: VoiceConversationTextEntity, context: Context) {
            // The text is set as given.
            textMessage.text = chatMessage.text
            // The label and the flag choice read the same field.
            txtSelectedLang.text = chatMessage.languageSelected
            // Exact, case-sensitive lookup by name, the same as the sender table. An unknown or
            // empty language name takes the else branch and loads the image used for "English".
            when (chatMessage.languageSelected) {
                "Hebrew" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/il.png").into(selectedImageFlag)}
                "Croatian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hr.png").into(selectedImageFlag)}
                "Catalan" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es-ct.png").into(selectedImageFlag)}
                "Kazakh" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kz.png").into(selectedImageFlag)}
                "Korean" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kr.png").into(selectedImageFlag)}
                "Kyrgyz" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kg.png").into(selectedImageFlag)}
                "Cebuano" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)}
                "Nepali" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/np.png").into(selectedImageFlag)}
                "Polish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pl.png").into(selectedImageFlag)}
                "Estonian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ee.png").into(selectedImageFlag)}
                "Chinese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cn.png").into(selectedImageFlag)}
                "Slovak" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sk.png").into(selectedImageFlag)}
                "Somali" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/so.png").into(selectedImageFlag)}
                "Maltese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mt.png").into(selectedImageFlag)}
                "Telugu" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Marathi" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Vietnamese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/vn.png").into(selectedImageFlag)}
                "Norwegian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/no.png").into(selectedImageFlag)}
                "Hungarian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hu.png").into(selectedImageFlag)}
                "Haitian Creole" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ht.png").into(selectedImageFlag)}
                "Yoruba" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ng.png").into(selectedImageFlag)}
                "Indonesian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)}
                "Slovenian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/si.png").into(selectedImageFlag)}
                "Portuguese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pt.png").into(selectedImageFlag)}
                "Armenian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/am.png").into(selectedImageFlag)}
                "Lithuanian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lt.png").into(selectedImageFlag)}
                "Gujarati" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Bulgarian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bg.png").into(selectedImageFlag)}
                "Russian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ru.png").into(selectedImageFlag)}
                "Japanese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/jp.png").into(selectedImageFlag)}
                "Filipino" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)}
                "Serbian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/rs.png").into(selectedImageFlag)}
                "Ukrainian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ua.png").into(selectedImageFlag)}
                "Italian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/it.png").into(selectedImageFlag)}
                "Javanese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)}
                "Azerbaijani" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/az.png").into(selectedImageFlag)}
                "Spanish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)}
                "Malayalam" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Romanian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ro.png").into(selectedImageFlag)}
                "Sundanese" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)}
                "Swahili" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ke.png").into(selectedImageFlag)}
                "Swedish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/se.png").into(selectedImageFlag)}
                "Lao" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/la.png").into(selectedImageFlag)}
                "Thai" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/th.png").into(selectedImageFlag)}
                "Urdu" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pk.png").into(selectedImageFlag)}
                "Zulu" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)}
                "English" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)}
                "Czech" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cz.png").into(selectedImageFlag)}
                "Dutch" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nl.png").into(selectedImageFlag)}
                "Greek" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gr.png").into(selectedImageFlag)}
                "Hindi" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Irish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ie.png").into(selectedImageFlag)}
                "Khmer" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kh.png").into(selectedImageFlag)}
                "Malay" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/my.png").into(selectedImageFlag)}
                "Maori" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nz.png").into(selectedImageFlag)}
                "Tamil" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Uzbek" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/uz.png").into(selectedImageFlag)}
                "Welsh" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-wls.png").into(selectedImageFlag)}
                "Xhosa" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)}
                "Malagasy" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mg.png").into(selectedImageFlag)}
                "Icelandic" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/is.png").into(selectedImageFlag)}
                "Mongolian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mn.png").into(selectedImageFlag)}
                "Belarusian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/by.png").into(selectedImageFlag)}
                "Luxembourgish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lu.png").into(selectedImageFlag)}
                "Turkish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)}
                "Kannada" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Amharic" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/et.png").into(selectedImageFlag)}
                "Finnish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fi.png").into(selectedImageFlag)}
                "Myanmar (Burmese)" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mm.png").into(selectedImageFlag)}
                "Persian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ir.png").into(selectedImageFlag)}
                "Kurdish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)}
                "Afrikaans" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)}
                "Punjabi" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)}
                "Bengali" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bd.png").into(selectedImageFlag)}
                "Albanian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/al.png").into(selectedImageFlag)}
                "Latvian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lv.png").into(selectedImageFlag)}
                "Macedonian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mk.png").into(selectedImageFlag)}
                "Bosnian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ba.png").into(selectedImageFlag)}
                "Georgian" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ge.png").into(selectedImageFlag)}
                "Arabic" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sa.png").into(selectedImageFlag)}
                "Basque" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)}
                "Danish" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/dk.png").into(selectedImageFlag)}
                "French" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fr.png").into(selectedImageFlag)}
                "German" -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/de.png").into(selectedImageFlag)}
                else -> {Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)}
            }
        }
    }
}
