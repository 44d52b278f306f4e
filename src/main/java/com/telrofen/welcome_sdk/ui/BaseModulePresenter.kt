/*
 * Sends a module's finished result to its subject and closes the screen, either at once or from
 * inside the SDK's workflow-node callback. In workflow mode, the result is emitted and the screen
 * closed first, and then the node is pushed onto the next-module bus. ID scan results follow extra
 * status rules that decide whether to wait for a workflow node.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject

abstract class BaseModulePresenter(private val mView: BaseView) {

    fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
            when (result.resultCode) {
                // Cancellation and emulator detection finish immediately even inside a workflow,
                // so no next node is requested.
                ResultCode.USER_CANCELLED, ResultCode.EMULATOR_DETECTED -> finishWith(resultSubject, result)
                else ->
                    if (IncodeWelcome.getInstance().flowType == FlowType.WORKFLOW) {
                        // In a workflow, close this module and hand the next node to the workflow bus
                        processWorkflowNode { node ->
                            finishWith(resultSubject, result)
                            IncodeWelcome.getInstance().nextWorkflowModuleBus.onNext(node)
                        }
                    } else {
                        finishWith(resultSubject, result)
                    }
        }
    }

    fun publishIdScanResult(
        resultSubject: Subject<IdScanResult>,
        idScanResult: IdScanResult,
        proceedToIdBackScan: Boolean
    ) {
        val scanStatus = idScanResult.scanStatus
        // Status -2 finishes at once and skips all workflow handling.
        if (scanStatus != null && scanStatus.toInt() == -2) {
            finishIdScan(resultSubject, idScanResult)
            return
        }
        // A null status counts as not 9. For example, status 3 in a workflow with
        // proceedToIdBackScan false waits for the next node, while status 9 or a back-scan request
        // finishes directly.
        if (scanStatus == null || scanStatus.toInt() != 9) {
            if (!proceedToIdBackScan && IncodeWelcome.getInstance().flowType == FlowType.WORKFLOW) {
                processWorkflowNode { node ->
                    finishIdScan(resultSubject, idScanResult)
                    IncodeWelcome.getInstance().nextWorkflowModuleBus.onNext(node)
                }
                return
            }
        }
        finishIdScan(resultSubject, idScanResult)
    }

    /**
     * Defaults proceedToIdBackScan to false, so in a workflow only statuses -2 and 9 skip the node
     * callback.
     */
    fun publishIdScanResult(subject: Subject<IdScanResult>, result: IdScanResult) {
        publishIdScanResult(subject, result, false)
    }

    private fun processWorkflowNode(function: (WorkflowNode) -> Unit) {
        IncodeWelcome.getInstance().processWorkflowNode { node -> function(node) }
    }

    /**
     * The result is emitted before the view is closed, in the same order as finishIdScan.
     */
    private fun <R : BaseResult> finishWith(subject: Subject<R>, result: R) {
        subject.onNext(result)
        mView.closeScreen()
    }

    private fun finishIdScan(subject: Subject<IdScanResult>, result: IdScanResult) {
        subject.onNext(result)
        mView.closeScreen()
    }

}
