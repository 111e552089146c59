package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.global.GlobalFunctions
import com.syrizo.wallet.transactions.data.remote.model.Transaction
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.black700
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.borderGray
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.gray500
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.green700
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.lightGray500
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.lightGray700
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.typography

import kotlin.math.roundToInt

/**
 * Depends only on the given Transaction and keeps no state, so it can be used as the item content
 * of any list.
 */
@Composable
fun TransactionListItem(item: Transaction) {
    // The padding comes before the border, so it acts as an outer margin: 16dp on the sides and
    // top, and none at the bottom, so stacked cards are spaced by each card's top gap alone.
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            )
            .fillMaxWidth(1.0f)
            .border(
                1.dp,
                borderGray,
                RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 12dp padding here sits inside the border, and SpaceBetween pushes the amount column
        // to the card's right edge whatever width the left column takes.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If the value is null the line is dropped entirely, so the date moves up to the
                // top of the card.
                item.subType?.let {
                    Text(
                        text = it,
                        color = black700,
                        fontWeight = FontWeight.Bold,
                        style = typography.h2
                    )
                }
                // Passes the raw value with two pattern strings: the first includes seconds and
                // the second includes an am/pm marker.
                item.createdAt?.let {
                    Text(
                        text = GlobalFunctions.formatDateTime(
                            it,
                            "yyyy-MM-dd hh:mm:ss",
                            "dd MMM, hh:mm a"
                        ),
                        color = gray500,
                        style = typography.h5
                    )
                }

                // The embedded newline puts the id on its own line under the label, and a null id
                // prints as the text "null".
                Text(
                    text = "Transaction id \n${item.id}",
                    color = lightGray500,
                    style = typography.h5,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rounds to cents by scaling, rounding to an integer and dividing: 12.3456 becomes
                // 1234.56, then 1235, then 12.35. A null amount gives 0.0. The result is a Double,
                // so 5.0 prints as "5.0", not "5.00".
                val transactionAmount =
                    ((item.amount?.times(100))?.roundToInt() ?: 0) / 100.0

                // The comparison ignores case, so "CREDIT" and "Credit" both match, and a null
                // type matches neither label.
                if (item.type.equals("credit", ignoreCase = true)) {
                    Text(
                        text = "+ ₹$transactionAmount",
                        color = green700,
                        style = typography.h1,
                        textAlign = TextAlign.End,
                        modifier = Modifier.align(Alignment.End)
                    )
                } else if (item.type.equals("debit", ignoreCase = true)) {
                    Text(
                        text = "- ₹$transactionAmount",
                        color = black700,
                        style = typography.h1,
                        textAlign = TextAlign.End,
                        modifier = Modifier.align(Alignment.End)
                    )
                } else {
                    // Any type that matches neither label ends up here and uses the debit sign
                    // with a lighter colour.
                    Text(
                        text = "- ₹$transactionAmount",
                        color = lightGray700,
                        style = typography.h1,
                        textAlign = TextAlign.End,
                        modifier = Modifier.align(Alignment.End)
                    )
                }
                // The bucket text is end-aligned under the amount and is left out when null.
                item.bucket?.let {
                    Text(
                        text = it,
                        color = gray500,
                        style = typography.h5,
                        textAlign = TextAlign.End,
                        modifier = Modifier.align(Alignment.End)
                    )
                }

                // Only null and "" count as empty here, so a whitespace-only value still goes to
                // the formatter. The date pattern has no time part, and the output adds the year.
                if (item.expireOn.isNullOrEmpty().not()) {
                    Text(
                        text = "Expiry\n${
                            GlobalFunctions.formatDateTime(
                                item.expireOn,
                                "yyyy-MM-dd",
                                "dd MMM, yyyy"
                            )
                        }",
                        color = lightGray500,
                        style = typography.h6,
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 12.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .align(Alignment.End)
                    )
                } else {
                    // Placeholder keeps the row height when there is no expiry date
                    Text(
                        text = " \n ",
                        color = lightGray500,
                        style = typography.h6,
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 12.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .align(Alignment.End)
                    )
                }
            }
        }
    }
}
