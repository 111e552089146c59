/*
 * Holds experiment allocations as a map from experiment name to Experiment. A background load from
 * the database fills it at construction, and fetch replaces it, saving the network copy to the
 * database first. A flag records that network data has been applied, and the startup load skips
 * its update once that flag is set.
 */
package com.syrizo.bootstrap.data.repo

import com.syrizo.bootstrap.data.db.ExperimentDatabase
import com.syrizo.bootstrap.data.mapper.toExperiment
import com.syrizo.bootstrap.data.model.ExperimentsDto
import com.syrizo.bootstrap.data.service.BootstrapService
import com.syrizo.bootstrap.domain.model.Experiment
import com.syrizo.bootstrap.domain.repo.ExperimentRepo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class ExperimentRepoImpl @Inject constructor(
    private val bootstrapService: BootstrapService,
    private val experimentDatabase: ExperimentDatabase,
) : ExperimentRepo {

    @Volatile
    private var experiments = mapOf<String, Experiment>()
    /**
     * Read and written only inside the instance lock, which is why it is not marked volatile.
     */
    private var fetchedFromNetwork = false

    init {
        CoroutineScope(Dispatchers.IO).launch {
            experimentDatabase.getExperiments().onSuccess { experimentsDto ->
                synchronized(this@ExperimentRepoImpl) {
                    if (!fetchedFromNetwork) setExperiments(experimentsDto)
                }
            }
        }
    }

    // On a network failure the cached experiments are loaded and their result returned instead.
    override suspend fun fetch(): Result<ExperimentsDto> {
        return bootstrapService.getExperiments().fold(
            onSuccess = { experimentsDto ->
                experimentDatabase.setExperiments(experimentsDto)
                synchronized(this@ExperimentRepoImpl) {
                    setExperiments(experimentsDto)
                    fetchedFromNetwork = true
                }
                Result.success(experimentsDto)
            },
            onFailure = {
                experimentDatabase.getExperiments().onSuccess { experimentsDto ->
                    setExperiments(experimentsDto)
                }
            }
        )
    }

    private fun setExperiments(experimentsDto: ExperimentsDto) {
        experiments =
            experimentsDto.experimentAllocations?.associate { experimentDto ->
                (experimentDto.experimentName ?: "") to experimentDto.toExperiment()
            } ?: emptyMap()
    }

    override fun getExperiment(key: String): Experiment? {
        return this.experiments[key]
    }
}
