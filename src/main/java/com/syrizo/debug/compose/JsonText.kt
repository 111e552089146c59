/*
 * Shows an experiment's configuration as indented JSON that slides open and closed from the top
 * edge. It is shown only when isExpanded is true and a configuration exists, which is the same
 * test BooleanConfiguration uses for its arrow.
 */
package com.syrizo.debug.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.GsonBuilder
import com.syrizo.bootstrap.domain.model.Experiment

/**
 * A single file-level Gson instance is reused on every recomposition; pretty printing breaks the
 * JSON across indented lines.
 */
private val gson = GsonBuilder().setPrettyPrinting().create()

@Composable
fun JsonText(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    experiment: Experiment?,
) {
    AnimatedVisibility(
        visible = isExpanded && experiment?.configuration != null,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            text = gson.toJson(experiment?.configuration),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 12.sp,
        )
    }
}
