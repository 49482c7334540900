/*
 * Shows Wi-Fi Direct peers in a RecyclerView and reports a tapped row through
 * OnDeviceClickListener. The adapter works on the list it is given, and updateDeviceList empties
 * and refills that list in place, so the caller's list object changes too.
 */
package com.brinovia.feasyblue.adapter

import android.annotation.SuppressLint
import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brinovia.feasyblue.R

/**
 * Rows of Wi-Fi Direct peers, each with its name and MAC; a click hands the peer to the listener.
 */
class BW256BAdapter(
    private val list: MutableList<WifiP2pDevice>,
    private val listener: OnDeviceClickListener
) : RecyclerView.Adapter<BW256BAdapter.ViewHolder>() {

    interface OnDeviceClickListener {
        fun onDeviceClick(device: WifiP2pDevice)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.device_name)
        val deviceMac: TextView = view.findViewById(R.id.device_mac)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bw256b_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new click listener is set on every bind because holders are reused for other rows and
        // must report the peer they show now.
        val device = list[position]
        holder.deviceName.text = device.deviceName
        holder.deviceMac.text = device.deviceAddress
        holder.itemView.setOnClickListener { listener.onDeviceClick(device) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the whole list with the current peers.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDeviceList(devices: Collection<WifiP2pDevice>) {
        list.clear()
        list.addAll(devices)
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }
}
