package com.telrofen.welcome_sdk.data.remote.beans

/** A step of a server-driven workflow: the module the flow goes on with. */
class WorkflowNode
